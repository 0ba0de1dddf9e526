/*
 * Shows one book cover inside a vertical LinearLayout. Construction inflates the ranking-book
 * layout, binds its cover view and adds that layout as the only child. setData then loads the
 * book's icon into the cover through ImageLoader.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.readbook.R;
import com.app.readbook.bean.Book;
import com.itheima.roundedimageview.RoundedImageView;

import unnamed.BookItemCallback;
import unnamed.ImageLoader;

public class HomeRankingItemView extends LinearLayout {

    @BindView(R.id.rivClCoverImg)
    public RoundedImageView rivClCoverImg;

    private Context mcontext;
    private Book editorbook;

    public HomeRankingItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeRankingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeRankingItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mcontext = context;
        // Inflating with attachToRoot false and adding the view afterwards keeps the inflated root
        // as this layout's single child; binding before addView works because the lookup searches
        // v itself.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_home_ranking_book, this, false);
        ButterKnife.bind(this, v);
        setOrientation(VERTICAL);
        addView(v);
    }

    private void updataView(Book book, BookItemCallback callback) {
        ImageLoader.with(mcontext).load(book.icon).into(rivClCoverImg);

    }

    /**
     * A null book is ignored, leaving the cover and stored book from the previous call unchanged.
     */
    public void setData(Book book, BookItemCallback callback) {
        if (book != null) {
            this.editorbook = book;
            updataView(book, callback);
        }
    }


}
