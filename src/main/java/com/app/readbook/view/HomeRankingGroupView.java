/*
 * Horizontal LinearLayout that shows two Book entries side by side in two HomeRankingItemView
 * children, which come from an inflated layout and are bound through ButterKnife. Every
 * constructor goes through initView, so the children are bound before setData can run. setData
 * stores a pair of books and passes each one, with a shared RankingCallback, to its item view.
 */
package com.app.readbook.view;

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
import com.app.readbook.ui.views.HomeRankingItemView;

import unnamed.RankingCallback;

public class HomeRankingGroupView  extends LinearLayout {

    @BindView(R.id.hr_book1)
    public HomeRankingItemView hr_book1;
    @BindView(R.id.hr_book2)
    public HomeRankingItemView hr_book2;

    private   Book book2,book1;
    private Context mcontext;
    public HomeRankingGroupView(@NonNull Context context) {
        super(context);
        initView(context);

    }

    public HomeRankingGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeRankingGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private  void initView(Context context) {
        mcontext = context;
        // attachToRoot is false, so the inflated layout is returned on its own. ButterKnife binds
        // against it before addView attaches it to this group.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_rankingt_right, this, false);
        ButterKnife.bind(this,view);
        // Forced in code regardless of any XML attribute, so the inflated child is always laid out
        // horizontally.
        this.setOrientation(LinearLayout.HORIZONTAL);
        addView(view);
    }


    private  void  updataView(Book first,Book second, RankingCallback callback){
        // Both items receive the same callback instance, so a single handler serves both entries.
        hr_book1.setData(first,callback);
        hr_book2.setData(second,callback);

    }

    public void setData(  Book b1, Book b2, RankingCallback callback){
        // both books are needed; otherwise the view is left as it is
        if(b1!=null&&b2!=null){
          // The fields are only assigned after the null check, so they keep the previous pair when
          // either argument is null.
          this.book1=b1;
          this.book2=b2;
          updataView(book1,book2,callback);
        }

    }
}
