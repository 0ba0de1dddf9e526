/*
 * Supplies one row per liked book to a list-style widget: getView reuses or inflates the row,
 * points the adapter's own view fields at it with ButterKnife, then loads the cover through
 * ImageLoader and sets the name and author. The three bound views belong to the adapter, not to a
 * per-row holder. Every getView call therefore rebinds them to the row it is filling before
 * writing.
 */
package com.app.readbook.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.readbook.R;
import com.app.readbook.bean.BookDetailData;
import com.itheima.roundedimageview.RoundedImageView;

import java.util.List;

import unnamed.ImageLoader;

/**
 * The books that readers of this one also like: cover, name and author.
 */
public class BookPreviewRecommendAdapter extends BaseAdapter {
    @BindView(R.id.riv_adr_cover_img)
    public RoundedImageView rivAdrCoverImg;
    @BindView(R.id.tv_adr_title)
    public TextView tvAdrTitle;
    @BindView(R.id.tv_adr_author)
    public TextView tvAdrAuthor;

    /**
     * Held exactly as the constructor received it; getCount and getItem read it directly on every
     * call.
     */
    private final List<BookDetailData.Like> likes;
    private final Context context;

    public BookPreviewRecommendAdapter(List<BookDetailData.Like> likes, Context context) {
        this.likes = likes;
        this.context = context;
    }

    @Override
    public int getCount() {
        return likes.size();
    }

    @Override
    public Object getItem(int position) {
        return likes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the book in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_book_preview_recommend, parent, false);
        // Must run before the writes below: it repoints the shared fields at this row, otherwise
        // they would still target the row filled last.
        ButterKnife.bind(this, row);
        BookDetailData.Like like = likes.get(position);
        ImageLoader.with(context).load(like.getCover()).into(rivAdrCoverImg);
        tvAdrTitle.setText(like.getName());
        tvAdrAuthor.setText(like.getAuthor());
        return row;
    }
}
