/*
 * Shows the user's reading history as a paged, pull-to-refresh list and opens a book's detail
 * screen when an item is tapped. initData wires the back button and refresh listeners, then asks
 * the presenter for page 1. The presenter answers through onSuccess, which replaces or appends to
 * books and calls showBooks to switch between the list and the no-data image. The page field is
 * shared by every step: loadBooks resets it to 1, loadNextPage raises it before requesting, and
 * onSuccess and showBooks read it to decide whether a reply starts the list or extends it.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.BookHistoryList;
import com.app.readbook.bean.Booklist;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.view.BookHistoryView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.BookHistoryAdapter;
import unnamed.BookHistoryPresenter;
import unnamed.OnBookItemClickListener;

public class BookHistoryActivity extends BaseActivity<BookHistoryPresenter> implements BookHistoryView {
    @BindView(R.id.tv_back)
    public TextView tv_back;
    @BindView(R.id.rfh_layout)
    public SmartRefreshLayout rfh_layout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_nodata)
    public ImageView iv_nodata;

    /**
     * List the adapter shows; on page 1 it is replaced by the reply's own list, so the adapter has
     * to be rebuilt then to point at the new one.
     */
    public List<Booklist> books = new ArrayList<>();
    public BookHistoryAdapter adapter;
    /**
     * Page last requested, starting at 1; it changes before the reply arrives, so onSuccess reads
     * it as the page that reply belongs to.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_history;
    }

    @Override
    public void onPrepare() {

    }
    @Override
    public void initData() {
        // Bound first, so the back button and the refresh gestures work while page 1 is still
        // loading.
        bindListeners();
        loadBooks(true);
    }

    @Override
    public BookHistoryPresenter createPresenter() {
        return new BookHistoryPresenter(this);
    }

    /**
     * Resets paging and empties the current list, and the adapter showing it, before asking for
     * page 1; readCache is true only for the first load, while pull-to-refresh passes false.
     */
    public final void loadBooks(boolean readCache) {
        page=1;
        if (books!=null){
            books.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        presenter.loadHistory(page, readCache);
    }

    /**
     * Rebuilds the adapter and layout manager for page 1 only; later pages are appended to the
     * same list, so the adapter is just told and the scroll position stays.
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
            adapter = new BookHistoryAdapter(this, books);
            adapter.setLoadMoreEnabled(false);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
            adapter.setBookListOnitemListener(new OnBookItemClickListener() {
                @Override
                public void onItemClick(Booklist booklist, View view) {
                    openBookDetail(booklist);
                }
            });
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends only the book's novel id, under the key bookid.
     */
    public final void openBookDetail(Booklist booklist) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        intent.putExtra("bookid", booklist.getNovel_id());
        startActivity(intent);
    }

    public final void bindListeners() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rfh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBooks(false);
                // The refresh spinner closes after 2000 ms whatever the request does; it does not
                // wait for onSuccess.
                rfh_layout.finishRefresh(2000);
            }
        });
        rfh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
                // Load more is closed the same way, after 500 ms.
                rfh_layout.finishLoadMore(500);
            }
        });
    }

    @Override
    public void onSuccess(ApiResponse<BookHistoryList> response) {
        // An empty first page shows the no-data image; an empty later page leaves the view
        // unchanged, and page stays advanced even when no more items came back.
        if (response.getData().getBooklist()==null||response.getData().getBooklist().size()==0){
            if (this.page == 1) {
                showBooks();
            }
            return;
        }
        if (this.page > 1) {
            // Example: 10 rows shown, page 2 returns 10, they go in at index 10 for 20 in all, and
            // showBooks only notifies the existing adapter.
            this.books.addAll(books.size(), response.getData().getBooklist());
        } else {
            books = response.getData().getBooklist();
        }
        showBooks();
    }

    public final void loadNextPage() {
        // Raised before the request, so onSuccess treats the reply as a later page and appends it.
        page = page + 1;
        presenter.loadHistory(page, false);
    }
}
