/*
 * Lists book lists under two tabs, page by page, and opens a detail screen when a row is tapped.
 * initData wires the buttons, pull-to-refresh and tab listeners, then loadBooks asks the presenter
 * for page 1 of the list that tabType selects. The presenter answers through onSuccess, which
 * replaces or extends bookList and hands it to showBookList. The page and tabType fields are
 * shared by the loaders and by onSuccess, so each reply is read against the page requested last.
 * Load-more raises page through loadNextPage, and onSuccess lowers it again when that page comes
 * back empty.
 */
package com.app.readbook.ui.activity.my;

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
import com.app.readbook.ui.activity.BookSquareActivity;
import com.app.readbook.ui.activity.book.AddBookListActivity;
import com.app.readbook.ui.activity.book.AddBookListDetilActivity;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.MyBookView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.BookSquareAdapter;
import unnamed.MyBookPresenter;
import unnamed.OnSpecialItemClickListener;
import unnamed.UserSession;

public class MyBookActivity extends BaseActivity<MyBookPresenter> implements MyBookView {
    public SmartRefreshLayout rfh_layout;
    public RecyclerView recyclerView;
    public ImageView iv_nodata;
    public LinearLayout ll_back;
    public TabLayout tab;
    public Button btn_cjsd, btn_sdgc;
    public BookSquareAdapter adapter;
    /**
     * Replaced by the reply's own list on page 1 and appended to on later pages; showBookList
     * compares it by reference with the adapter's list to decide whether to rebuild the adapter.
     */
    public List<BookDEntity.Booklist> bookList = new ArrayList<>();
    /**
     * One-based page of the last request: loadBooks resets it to 1, loadNextPage raises it, and
     * onSuccess lowers it after an empty later page.
     */
    public int page = 1;
    /**
     * Tab position: 0 routes requests to loadBookList, and any other position routes them to
     * loadPublicBookList.
     */
    public int tabType = 0;
    @Override
    public void onSuccess(ApiResponse<BookDEntity> response) {
        // An empty or null later page keeps the rows and gives its page number back; an empty first
        // page shows the empty image.
        if (response.getData().getBooklist() != null && response.getData().getBooklist().size() != 0) {
            if (page > 1) {
                // Appending keeps bookList the same object that was passed to the current adapter.
                // For example, 20 rows plus a page of 20 gives 40 rows in the existing adapter.
                bookList.addAll(bookList.size(), response.getData().getBooklist());
            } else {
                // Page 1 takes the reply's list object itself instead of filling the cleared one;
                // loadBooks clears this same object on the next reset.
                bookList = response.getData().getBooklist();
            }
            // showBookList builds a new adapter only for a new list, so a later page keeps the
            // scroll position.
            showBookList();

        } else if (page > 1) {
            // For example, page 3 comes back empty, page drops to 2, and the next load-more asks
            // for page 3 again.
            page--;
        } else {
            // This is a first page with no rows; loadBooks has already cleared bookList, so
            // showBookList falls into its empty branch.
            showBookList();
        }
    }

    @Override
    public MyBookPresenter createPresenter() {
        return new MyBookPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_book;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.c_fff));
        StatusBarUtils.setLightStatusBar(this, true);
    }

    @Override
    public void initData() {
        // 初始化设置
        bindListeners();
        // 加载数据
        loadBooks(true);
    }


    /**
     * Resets to page 1 and empties the shown rows before asking, so rows from the other tab or an
     * earlier load never mix with the new reply. The adapter is null until the first reply that
     * has rows, hence the check. isRefresh goes to the presenter unchanged.
     */
    public final void loadBooks(boolean isRefresh) {
        page = 1;
        if (bookList != null) bookList.clear();
        if (adapter != null) adapter.notifyDataSetChanged();

        if (tabType == 0) {
            presenter.loadBookList(page, isRefresh);
        } else {
            presenter.loadPublicBookList(page, isRefresh);
        }
    }

    public final void bindListeners() {
        // Creating a book list needs a token longer than one character; otherwise only a toast is
        // shown.
        btn_cjsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = UserSession.token;
                if (token != null && token.length() > 1) {
                    openActivity(AddBookListActivity.class);
                } else {
                    showToast("请先登录");
                }
            }
        });
        btn_sdgc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BookSquareActivity with the extra "type" set to 1.
                Intent intent = new Intent(MyBookActivity.this, BookSquareActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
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
                // finishRefresh(2000) closes the refresh header after 2000 ms whatever the reply;
                // it does not wait for onSuccess.
                rfh_layout.finishRefresh(2000);
            }
        });
        rfh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
                // The footer closes after 500 ms, independent of when the next page arrives.
                rfh_layout.finishLoadMore(500);
            }
        });

        // Tab 切换监听
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each new selection reloads from page 1; reselecting the current tab does
                // nothing.
                tabType = tab.getPosition();
                loadBooks(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }
    public final void loadNextPage() {
        // Raised before the request so that onSuccess appends the reply; an empty reply undoes the
        // step.
        page++;

        if (tabType == 0) {
            presenter.loadBookList(page, false);
        } else {
            presenter.loadPublicBookList(page, false);
        }
    }
    /**
     * Shows the empty image when there are no rows; otherwise makes a fresh adapter over a new
     * bookList and reattaches it, or tells the adapter that its list has grown.
     */
    public final void showBookList() {
        if (bookList == null || bookList.size() == 0) {
            iv_nodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            iv_nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The same list object means that rows were only appended, so a notify keeps the
            // existing adapter and its scroll position.
            if (adapter != null && adapter.list == bookList) {
                adapter.notifyDataSetChanged();
                return;
            }
            adapter = new BookSquareAdapter(this, bookList);
            adapter.setLoadMoreEnabled(false);
            recyclerView.setAdapter(adapter);
            // A new layout manager comes with each new adapter, that is, after each page-1 reply
            // that has rows.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter.setBookListOnitemListener(new OnSpecialItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    Intent intent = new Intent(MyBookActivity.this, AddBookListDetilActivity.class);
                    // Reads bookList when the row is tapped, so pos indexes the current rows; the
                    // row's booklist id travels as the "bookid" extra.
                    intent.putExtra("bookid", bookList.get(pos).getBooklist_id());
                    startActivity(intent);
                }
            });
            adapter.notifyDataSetChanged();
        }
    }

}
