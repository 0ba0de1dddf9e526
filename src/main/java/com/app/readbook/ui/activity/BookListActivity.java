/*
 * Lists books for one category as a paged, pull-to-refresh list and opens a book's detail screen
 * on tap. initData reads category, type and title from the launching intent, wires the listeners,
 * builds the adapter once over the shared books list, then requests page 1. onSuccess appends
 * every reply, for any page, to that same list, so a fresh load works only because loadBooks
 * clears the list first. A type of 100 sends requests to the presenter's by-name method with
 * category alone; any other type goes to loadBookList with both category and type.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.BookListEntity;
import com.app.readbook.bean.Booklist;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.view.BookListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.BookListAdapter2;
import unnamed.BookListPresenter;
import unnamed.OnBookItemClickListener;

public class BookListActivity extends BaseActivity<BookListPresenter> implements BookListView {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.btn_back)
    public LinearLayout btn_back;
    @BindView(R.id.srl_cgal_list)
    public SmartRefreshLayout srlCgalList;
    @BindView(R.id.rv_cgal_list)
    public RecyclerView rvCgalList;
    /**
     * Read from the intent extra named name, defaulting to 1.
     */
    public int category = 1;
    public int type = 1;
    public BookListAdapter2 adapter;
    public int page = 1;
    public List<Booklist> books = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_list;
    }

    @Override
    public void onPrepare() {

    }
    @Override
    public void initData() {
        category = getIntent().getIntExtra("name", 1);
        type = getIntent().getIntExtra("type", 1);
        tv_title.setText(getIntent().getStringExtra("title"));
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srlCgalList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadBooks(false);
                refreshLayout.finishRefresh(2000);
            }
        });
        //分页加载
        srlCgalList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
                srlCgalList.finishLoadMore(500);
            }
        });
        // Built here, before loadBooks, because loadBooks notifies the adapter without a null
        // check.
        adapter = new BookListAdapter2(this, books);
        adapter.setLoadMoreEnabled(false);
        rvCgalList.setAdapter(adapter);
        rvCgalList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter.setBookListOnitemListener(new OnBookItemClickListener() {
            @Override
            public void onItemClick(Booklist booklist, View view) {
                openBookDetail(booklist.getNovel_id(), view);
            }
        });
        loadBooks(true);
    }

    @Override
    public BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    public final void loadBooks(boolean readCache) {
        page = 1;
        if (books != null) {
            books.clear();
        }
        // Tells the adapter the list is now empty before the request, so the old rows disappear at
        // once.
        adapter.notifyDataSetChanged();
        if (type==100){
            presenter.loadBookListByName(category, page, readCache);
        }else {
            presenter.loadBookList(category, type, page, readCache);

        }
    }

    @Override
    public void onSuccess(ApiResponse<BookListEntity> response) {
        // An empty reply leaves the list as it is and does not undo the page increment, so the
        // next load more asks for the page after it.
        if (response.getData().getBooklist()==null||response.getData().getBooklist().size()==0){
            return;
        }
        // Appends whichever page arrived; the adapter wraps this same list, so a notify is enough.
        books.addAll(response.getData().getBooklist());
        adapter.notifyDataSetChanged();
    }


    /**
     * view is not used; only the id is sent, under the key bookid.
     */
    public final void openBookDetail(String bookId, View view) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        intent.putExtra("bookid", bookId);
        startActivity(intent);

    }

    public final void loadNextPage() {
        // Raised before the request; the same type check as in loadBooks picks the presenter call.
        page = page + 1;
        if (type==100){
            presenter.loadBookListByName(category, page, false);
        }else {
            presenter.loadBookList(category, type, page, false);
        }
    }

}
