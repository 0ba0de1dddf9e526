/*
 * Shows a paged list of Booklist rows with pull-to-refresh and load-more. initData builds the
 * views and adapter first. Then refresh clears the books list and asks the presenter for page 1.
 * The presenter answers through onSuccess, which either appends rows or shows the empty view.
 * Load-more raises page before each request, and onSuccess lowers it again when that page comes
 * back empty, so page names the last page that had rows.
 */
package com.app.readbook.ui.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.BookReviewList;
import com.app.readbook.bean.Booklist;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.BookReviewView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.BookReviewAdapter;
import unnamed.BookReviewPresenter;

public class BookReviewActivity extends BaseActivity<BookReviewPresenter> implements BookReviewView {
    @BindView(R.id.rfh_layout)
    public SmartRefreshLayout rfh_layout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(R.id.empty_layout)
    public LinearLayout emptyLayout;

    public BookReviewAdapter adapter;
    /**
     * The adapter holds this same list, and the shown code only clears and fills it in place, so
     * each change is followed by notifyDataSetChanged.
     */
    public List<Booklist> books = new ArrayList<>();

    /**
     * One-based page of the last request; refresh sets it back to 1.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_review;
    }

    @Override
    public void initData() {
        initViews();
        refresh(true);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.c_fff));
        StatusBarUtils.setLightStatusBar(BookReviewActivity.this, true);
    }

    @Override
    public void onSuccess(ApiResponse<BookReviewList> response) {
        // An empty or null later page keeps the rows shown and gives its page number back; only an
        // empty first page shows the empty view.
        if (response.getData().getBooklist() == null || response.getData().getBooklist().size() == 0) {
            if (page > 1) {
                page -= 1;
                return;
            }
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // Later pages go after the rows already shown; page 1 fills the list that refresh just
            // emptied.
            if (page > 1) {
                books.addAll(books.size(), response.getData().getBooklist());
            } else {
                books.addAll(response.getData().getBooklist());
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public BookReviewPresenter createPresenter() {
        return new BookReviewPresenter(this);
    }

    //刷新
    public final void refresh(boolean isLoading) {
        // Reset before the request so onSuccess treats the reply as a first page.
        page = 1;
        if (books != null) {
            books.clear();
        }
        // Makes the adapter drop the old rows before the new request goes out.
        adapter.notifyDataSetChanged();
        presenter.requestBooks(page, isLoading);
    }

    public final void initViews() {
        // Must run before refresh, which calls adapter.notifyDataSetChanged; initData keeps that
        // order.
        adapter = new BookReviewAdapter(this, books);
        // The adapter's own load-more is off, and paging comes from the refresh layout's load-more
        // listener.
        adapter.setLoadMoreEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rfh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(false);
                // Closes the header after 2000 ms whether or not the reply has arrived.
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

    /**
     * Example: on page 2, load-more asks for page 3; if page 3 is empty, onSuccess sets page back
     * to 2, so the next load-more asks for page 3 again.
     */
    public final void loadNextPage() {
        page += 1;
        presenter.requestBooks(page, false);
    }
}
