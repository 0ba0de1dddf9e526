/*
 * Lets the user pick a book, first from their shelf and then from a keyword search, and hands the
 * pick back to the calling screen as an activity result. initView builds the adapter over the
 * shared booklists list and wires the listeners: pull-to-refresh and the keyboard search key go to
 * resetAndSearch, load-more goes to loadNextPage, and taps go to showBookSelectDialog.
 * initListeners then asks for page 1 of the shelf. The presenter answers through onShelfSuccess or
 * onSuccess, which append to booklists and notify the adapter. Whether the next page continues the
 * shelf or the search depends on page and searchedKeyword.
 */
package com.app.readbook.ui.activity.book;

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
import com.app.readbook.bean.ShelfBook;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.AddSearchBookListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddSearchBookListPresenter;
import unnamed.ApiResponse;
import unnamed.BookListAdapter2;
import unnamed.BookSelectDialog;
import unnamed.OnBookItemClickListener;
import unnamed.OnBookSelectListener;

public class AddSearchBookListActivity extends BaseActivity<AddSearchBookListPresenter> implements AddSearchBookListView {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.shelf_book_detail_btn_back)
    public LinearLayout shelf_book_detail_btn_back;
    @BindView(R.id.fl_search_content)
    public FrameLayout flSearchContent;
    @BindView(R.id.srl_cgal_list)
    public SmartRefreshLayout srlCgalList;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.tv_addtext)
    public TextView tv_addtext;

    public BookListAdapter2 adapter;
    /**
     * Owned by the activity and passed to the adapter, so each addAll or clear here must be
     * followed by notifyDataSetChanged to show up on screen.
     */
    public List<Booklist> booklists = new ArrayList<>();


    /**
     * The last page requested, counting from 1. resetAndSearch sets it to 1 and loadNextPage
     * raises it by one.
     */
    public int page = 1;

    /**
     * The text currently in the search box, updated on every edit. It can differ from
     * searchedKeyword until the user submits.
     */
    public String keyword;

    /**
     * The keyword of the search shown, set when it is submitted; null while the shelf is shown.
     */
    public String searchedKeyword;

    /**
     * A new dialog is built for each tap. When a choice is made, the dialog is dismissed first,
     * and then the four values are returned with RESULT_OK and the activity finishes.
     */
    public final void showBookSelectDialog(Booklist book) {
        //创建弹窗
        BookSelectDialog dialog = new BookSelectDialog(book);
        dialog.setOnSelectListener(new OnBookSelectListener() {
            @Override
            public void onSelect(String fraction, String contents, String bookid, String cover) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("fraction", fraction);
                intent.putExtra("contents", contents);
                intent.putExtra("bookid", bookid);
                intent.putExtra("cover", cover);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "123");
    }

    /**
     * 加载下一页
     */
    public final void loadNextPage() {
        // The page is increased before the request, so a failed request still leaves the next
        // load-more asking for the following page. It continues the list shown: the shelf, or the
        // submitted search, whatever has been typed since.
        page++;
        if (searchedKeyword == null) {
            presenter.loadBooks(page);
        } else {
            presenter.search(searchedKeyword, page, false);
        }
    }

    /**
     * Called at the end of initView, after the adapter exists, so the first shelf response has an
     * adapter to notify.
     */
    public final void initListeners() {
        shelf_book_detail_btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //第一次加载
        presenter.loadBooks(page);
    }

    @Override
    public AddSearchBookListPresenter createPresenter() {
        return new AddSearchBookListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_searchbooklist;
    }


    @Override
    public void initView() {
        adapter = new BookListAdapter2(this, booklists);
        // Paging is driven by the refresh layout's load-more listener set up below.
        adapter.setLoadMoreEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        srlCgalList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With an empty search box, resetAndSearch returns at once, so pulling on the
                // shelf view only plays the refresh animation.
                resetAndSearch(false);
                // The spinner stops after 2000 ms whether or not the response has arrived.
                refreshlayout.finishRefresh(2000);
            }
        });
        srlCgalList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
                // The load-more spinner likewise stops after a fixed 500 ms, not when data comes
                // back.
                srlCgalList.finishLoadMore(500);
            }
        });
        adapter.setBookListOnitemListener(new OnBookItemClickListener() {
            @Override
            public void onItemClick(Booklist book, View view) {
                showBookSelectDialog(book);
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
                keyword = s.toString();
            }
        });
        edtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts both the soft keyboard's search action and a hardware Enter. Returning
                // true consumes the event even when the box is empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 当按下回车键时执行的方法
                    // 判断输入框中是否有内容
                    // A hardware Enter sends a down and an up event; only the down one searches.
                    if (keyword != null && keyword.length() > 0 && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                        resetAndSearch(true);
                    }
                    return true;
                }
                return false;
            }
        });
        initListeners();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.app_qrd));
        StatusBarUtils.setLightStatusBar(this, true);
    }

    /**
     * The shelf response. Empty pages are handled differently from search results, because only
     * here is the hint text changed.
     */
    @Override
    public void onShelfSuccess(ApiResponse<ShelfBook> result) {
        // An empty shelf only changes the hint text; the list keeps whatever it already held. An
        // empty later page of the shelf leaves the text as it is.
        if (result.getData().getBooklist() == null || result.getData().getBooklist().size() == 0) {
            if (page == 1) {
                tv_addtext.setText("书架暂无书籍");
            }
        } else {
            booklists.addAll(result.getData().getBooklist());
            //刷新UI
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(ApiResponse<BookListEntity> result) {
        // An empty search page changes nothing: no hint is shown, and rows already loaded stay.
        if (result.getData().getBooklist() != null && result.getData().getBooklist().size() != 0) {
            booklists.addAll(result.getData().getBooklist());
            //刷新UI
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 重置数据并搜索
     */
    public final void resetAndSearch(boolean showLoading) {
        // An empty keyword leaves the current list, shelf or search, untouched.
        if (keyword == null || keyword.length() == 0) {
            return;
        }
        if (booklists != null) {
            booklists.clear();
        }
        // The old rows are cleared and the adapter is notified before the request, so the search
        // result never appears mixed with the shelf.
        adapter.notifyDataSetChanged();
        page = 1;
        // From here on, loadNextPage continues this search. For example, after searching,
        // load-more asks search(keyword, 2, false).
        searchedKeyword = keyword;
        presenter.search(keyword, 1, showLoading);
    }
}
