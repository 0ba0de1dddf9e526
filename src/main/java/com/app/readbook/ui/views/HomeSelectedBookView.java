/*
 * Shows one book as a cover image and a title, and reports taps on the whole view with that book.
 * setData stores the book and callback, loads the cover through ImageLoader and sets the title.
 * The click listener installed at construction reads both fields at tap time. setImgHig resizes
 * the cover from the screen width.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.readbook.R;
import com.app.readbook.bean.Book;
import com.itheima.roundedimageview.RoundedImageView;

import unnamed.BookItemCallback;
import unnamed.ImageLoader;

public class HomeSelectedBookView extends LinearLayout {

    @BindView(R.id.rivClCoverImg)
    public RoundedImageView ivBook;
    @BindView(R.id.tvcontent)
    public TextView tvcontent;

    private Book book;
    private Context mContext;
    private BookItemCallback bookCallback;

    public HomeSelectedBookView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeSelectedBookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeSelectedBookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View v = LayoutInflater.from(context).inflate(R.layout.layout_home_selected_book_item, this, false);
        ButterKnife.bind(this, v);
        // The listener is on this view rather than the inflated child; taps before setData find a
        // null callback and do nothing.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookCallback != null) {
                    bookCallback.onBookClick(book);
                }
            }
        });
        addView(v);
    }

    /**
     * book must be non-null: book.icon is read without a check, so null throws
     * NullPointerException.
     */
    public void setData(Book book, BookItemCallback callback) {
        this.bookCallback = callback;
        this.book = book;
        ImageLoader.with(mContext).load(book.icon).into(ivBook);
        tvcontent.setText(book.book_name);
    }

    public void setImgHig(){
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        // A third of the display width less 60 pixels; a width of 1080 gives 300.
        int width = wm.getDefaultDisplay().getWidth() / 3 - 60;
        // The division runs before the multiplication, so the width is cut to whole hundreds
        // first: 300 gives 3 * 128 = 384, but 273 gives 2 * 128 = 256.
        int height = width /100 * 128;
        LinearLayout.LayoutParams para;
        // The cast needs the cover's parent in the inflated layout to be a LinearLayout; otherwise
        // it throws ClassCastException.
        para = (LinearLayout.LayoutParams) ivBook.getLayoutParams();
        para.width = width;
        para.height = height;
        ivBook.setLayoutParams(para);
    }



}
