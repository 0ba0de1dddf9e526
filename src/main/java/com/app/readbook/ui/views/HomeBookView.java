/*
 * Inflates the book row into itself when built. setData fills the cover through ImageLoader, the
 * name, the intro and an "author · category" line. It sets a click listener that hands the whole
 * book to the callback, and does nothing when the callback is null.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.readbook.R;
import com.app.readbook.bean.HomBookEntity;

import unnamed.BookClickCallback;
import unnamed.ImageLoader;

/**
 * One book as a row: cover, name, intro, author and category; a tap reports the book.
 */
public class HomeBookView extends LinearLayout {

    public HomeBookView(Context context) {
        super(context);
        // attachToRoot true makes the layout's children this view's own children, which is why
        // setData can find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.item_book, this, true);
    }

    public void setData(HomBookEntity book, BookClickCallback callback) {
        ImageLoader.with(getContext()).load(book.getCover()).into(findViewById(R.id.iv_book));
        ((TextView) findViewById(R.id.tv_name)).setText(book.getName());
        ((TextView) findViewById(R.id.tv_intro)).setText(book.getIntro());
        ((TextView) findViewById(R.id.tv_desc)).setText(book.getAuthor() + " · " + book.getCategory_name());
        // Each setData replaces the listener, so a reused row reports only the book it was last
        // given.
        setOnClickListener(v -> {
            if (callback != null) {
                callback.onBookClick(book);
            }
        });
    }
}
