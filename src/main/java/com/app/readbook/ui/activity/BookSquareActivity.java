/*
 * Shows a paged, pull-to-refresh list of book lists, and its two buttons let a signed-in user
 * create a list or go to their own lists. initData reads type from the intent, wires the listeners
 * and asks the presenter for page 1. onSuccess replaces or appends to books according to page,
 * then calls showBooks to pick between the list and the no-data image. Tapping an item opens the
 * list detail screen with that entry's booklist id. The page field is shared: loadBooks resets it,
 * loadNextPage raises it, and onSuccess and showBooks read it.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.BookDEntity;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.ui.activity.book.AddBookListActivity;
import com.app.readbook.ui.activity.book.AddBookListDetilActivity;
import com.app.readbook.ui.activity.my.MyBookActivity;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.BookSquareView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.BookSquareAdapter;
import unnamed.BookSquarePresenter;
import unnamed.OnSpecialItemClickListener;
import unnamed.UserSession;

public class BookSquareActivity extends BaseActivity<BookSquarePresenter> implements BookSquareView {
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.rfh_layout)
    public SmartRefreshLayout rfh_layout;
    @BindView(R.id.rv_list)
    public RecyclerView recyclerView;
    @BindView(R.id.bt_cjsd)
    public Button btn_cjsd;
    @BindView(R.id.bt_sdgc)
    public Button btn_sdgc;
    @BindView(R.id.iv_nodata)
    public ImageView iv_nodata;
    /**
     * The list the adapter shows; it is replaced outright on page 1, which is why showBooks builds
     * a new adapter then.
     */
    public List<BookDEntity.Booklist> books = new ArrayList<>();
    public BookSquareAdapter adapter;
    public int page = 1;
    /**
     * Stays 0 unless the intent sets type; it decides what the btn_sdgc button does.
     */
    public int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_square;
    }

    @Override
    public void onPrepare() {
        // Sets the status bar to the base_f5 colour without translucency, then switches it to the
        // light style.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.base_f5));
        StatusBarUtils.setLightStatusBar(this, true);
    }
    @Override
    public void initData() {
        type=getIntent().getIntExtra("type",0);
    bindListeners();
            loadBooks(true);
}

    @Override
    public BookSquarePresenter createPresenter() {
        return new BookSquarePresenter(this);
    }

    /**
     * Resets paging and empties the list, and the adapter showing it, before requesting page 1;
     * readCache is true only on the first load.
     */
    public final void loadBooks(boolean readCache){
        page=1;
        if (books!=null){
            books.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        presenter.loadBookSquare(page,readCache);
    }

    /**
     * Rebuilds the adapter for page 1 only; later pages are appended to the same list, so the
     * adapter is just told and the scroll position stays.
     */
    public final void showBooks() {
        if (this.books == null || this.books.size() == 0) {
            iv_nodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            iv_nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (adapter != null && page > 1) {
                adapter.notifyDataSetChanged();
                return;
            }
            // Page 1 always gets a fresh adapter over the current books, with the adapter's own
            // load-more switched off because the refresh layout drives paging.
            adapter = new BookSquareAdapter(this, books);
            adapter.setLoadMoreEnabled(false);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
            adapter.setBookListOnitemListener(new OnSpecialItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // books here is the activity field, read at click time, so position indexes
                    // the list the current adapter was built over.
                    Intent intent=new Intent(BookSquareActivity.this,AddBookListDetilActivity.class);
                    // The booklist id goes under the key bookid.
                    intent.putExtra("bookid",books.get(position).getBooklist_id());
                                startActivity(intent);
                }
            });
            adapter.notifyDataSetChanged();
        }
    }

    public final void bindListeners() {
        btn_cjsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed in means a token longer than one character; a null or one-character token
                // shows a toast instead.
                String token = UserSession.token;
                if (token!=null&&token.length()>1){
                    openActivity(AddBookListActivity.class);
                }else {
                    showToast("\u8bf7\u5148\u767b\u5f55");

                }
            }
        });
        btn_sdgc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With type 0 the button opens the user's own lists behind the same token check;
                // any other type just closes this screen.
                if (type==0) {
                    String token = UserSession.token;
                    if (token != null && token.length() > 1) {
                        openActivity(MyBookActivity.class);
                    } else {
                        showToast("\u8bf7\u5148\u767b\u5f55");

                    }
                }else {
                    finish();
                }
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rfh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBooks(false);
                // The spinner closes after 2000 ms, whatever the reply.
                rfh_layout.finishRefresh(2000);
            }
        });
        rfh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
                rfh_layout.finishLoadMore(500);
            }
        });
    }

    @Override
    public void onSuccess(ApiResponse<BookDEntity> response) {
        // An empty first page shows the no-data image; an empty later page returns early, leaving
        // the view as it was while page stays advanced.
        if (response.getData().getBooklist()==null||response.getData().getBooklist().size()==0){
            if (this.page == 1) {
                showBooks();
            }
            return;
        }
        if (this.page > 1) {
            // Example: 10 rows shown, page 2 brings 10, they go in at index 10 for 20 rows, and
            // showBooks only notifies.
            this.books.addAll(books.size(), response.getData().getBooklist());
        } else {
            books = response.getData().getBooklist();
        }
        showBooks();
    }

    public final void loadNextPage() {
        // Raised first, so onSuccess appends the reply instead of replacing the list.
        page = page + 1;
        presenter.loadBookSquare(page,false);
    }
}
