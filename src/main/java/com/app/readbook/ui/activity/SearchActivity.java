/*
 * Shows paged book search results for the text typed in edtContent. A TextWatcher mirrors the text
 * into keyword. The keyboard search action or Enter starts a new search that empties the list,
 * resets page to 1 and records searchedKeyword. Pull-up loading asks for the next page of
 * searchedKeyword. The presenter's results arrive in onSuccess and are appended to the list the
 * adapter shares, so pages accumulate until a new search or refresh empties it. Tapping a book
 * opens its detail screen and closes this one.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.BookListEntity;
import com.app.readbook.bean.Booklist;
import com.app.readbook.bean.RankListEntity;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.SearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.BookListAdapter2;
import unnamed.OnBookItemClickListener;
import unnamed.SearchPresenter;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView {

    @BindView(R.id.fl_search_content)
    public FrameLayout flSearchContent;
    @BindView(R.id.edt_content)
    public EditText edtContent;
    @BindView(R.id.srl_cgal_list)
    public SmartRefreshLayout srlCgalList;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.shelf_book_detail_btn_back)
    public LinearLayout shelf_book_detail_btn_back;

    /**
     * The same list instance is given to the adapter; it is cleared and appended in place and
     * never replaced, so the adapter always sees it.
     */
    public List<Booklist> bookList = new ArrayList<>();
    public BookListAdapter2 adapter;
    /**
     * Last page requested: set back to 1 by each new search, and raised by one before each
     * load-more request.
     */
    public int page = 1;
    /**
     * Raw, untrimmed text of the box, updated on every edit, so it can differ from
     * searchedKeyword; a single space counts as a keyword.
     */
    public String keyword;
    /**
     * The keyword of the results shown, set when a search is made; null before the first one.
     */
    public String searchedKeyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void initView() {
        adapter = new BookListAdapter2(SearchActivity.this, bookList);
        // The adapter's own load-more is turned off; paging comes from the refresh layout's
        // load-more listener.
        adapter.setLoadMoreEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        srlCgalList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reruns the currently typed keyword without a loading indicator; with an
                // empty box nothing is requested, yet the indicator still closes after 2000 ms.
                searchBooks(false);
                refreshLayout.finishRefresh(2000);
            }
        });
        srlCgalList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer closes after 500 ms whether or not the response has arrived.
                loadNextPage();
                srlCgalList.finishLoadMore(500);
            }
        });
        adapter.setBookListOnitemListener(new OnBookItemClickListener() {
            @Override
            public void onItemClick(Booklist book, View v) {
                openBookDetail(book.getNovel_id());
            }
        });

        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the text untrimmed, so the search sends exactly what was typed.
                keyword = s.toString();
            }
        });

        edtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the IME search action or any Enter key event, and returns true to
                // consume it even when nothing is searched; other actions return false and are
                // left to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter sends a down and an up event; only the down one searches.
                    if (keyword != null && keyword.length() > 0 && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                        searchBooks(true);
                    }
                    return true;
                }
                return false;
            }
        });

        initBackButton();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.bar));
        StatusBarUtils.setLightStatusBar(this, true);
    }

    /**
     * Passes the novel id as "bookid" and "sou" set to "1", then finishes, so going back from the
     * detail screen skips these results.
     */
    public final void openBookDetail(String bookid) {
        Intent intent = new Intent(SearchActivity.this, BookDetailActivity.class);
        intent.putExtra("bookid", bookid);
        intent.putExtra("sou", "1");
        startActivity(intent);
        finish();
    }

    /**
     * Does nothing for a null or empty keyword; otherwise it empties the list and notifies the
     * adapter before requesting, so old results vanish while page 1 loads.
     */
    public final void searchBooks(boolean showLoading) {
        if (keyword != null && keyword.length() != 0) {
            // 新的搜索从第一页开始
            page = 1;
            if (bookList != null) {
                bookList.clear();
            }
            adapter.notifyDataSetChanged();
            searchedKeyword = keyword;
            // showLoading is true for a keyboard search and false for pull-to-refresh.
            presenter.search(keyword, 1, showLoading);
        }
    }

    /**
     * Continues the search shown, whatever has been typed since. Not guarded: with no search done
     * yet, it asks for page 2 with a null keyword.
     */
    public final void loadNextPage() {
        // 加载下一页数据
        page++;
        // Example: after a search page is 1, and two load-mores ask for pages 2 then 3; page goes
        // up even when the previous page came back empty.
        presenter.search(searchedKeyword, page, false);
    }

    @Override
    public void onSuccess(ApiResponse<BookListEntity> apiResponse) {
        // A null or empty page of results changes nothing, so the shown list stays as it was.
        if (apiResponse.getData().getBooklist() == null || apiResponse.getData().getBooklist().size() == 0) {
            return;
        }
        // Appends to what is already shown, and notifyDataSetChanged rebinds every row.
        bookList.addAll(apiResponse.getData().getBooklist());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHitSuccess(ApiResponse<RankListEntity> apiResponse) {
    }

    @Override
    public void onAddBookSuccess() {

    }

    public final void initBackButton() {
        // The back row only finishes the screen.
        shelf_book_detail_btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
