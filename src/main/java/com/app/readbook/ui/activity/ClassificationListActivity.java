/*
 * Shows a paged list of books for one group, filtered by a word-count tab and a type tab and
 * colored with a hex value from the intent. initData reads the group, applies the color, wires the
 * tabs, back, pull-to-refresh and load-more, builds the adapter and requests page 1. Every request
 * goes through presenter.loadBookList with the current numberTabIndex, groupId, typeTabIndex, page
 * and bookType. Tab changes and refresh reset page to 1 and clear bookList first, while load-more
 * raises page. The presenter's onSuccess appends results to the shared bookList, and
 * updateEmptyState switches between the list and the empty image.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.BookListEntity;
import com.app.readbook.bean.Booklist;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.view.ClassiFicationListView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.BookListAdapter2;
import unnamed.ClassificationPresenter;
import unnamed.OnBookItemClickListener;

public class ClassificationListActivity extends BaseActivity<ClassificationPresenter> implements ClassiFicationListView {
    @BindView(value = R.id.rfh_layout)
    public SmartRefreshLayout rfh_layout;
    @BindView(value = R.id.tv_title)
    public TextView tv_title;
    @BindView(value = R.id.fl_tab)
    public FrameLayout fl_tab;
    @BindView(value = R.id.tv_back)
    public TextView tv_back;
    @BindView(value = R.id.number_tablayout)
    public TabLayout number_tablayout;
    @BindView(value = R.id.type_tablayout)
    public TabLayout type_tablayout;
    @BindView(value = R.id.rv_list)
    public RecyclerView recyclerView;
    @BindView(value = R.id.iv_nodata)
    public ImageView iv_nodata;

    public BookListAdapter2 adapter;
    public int groupId;                   // 分组ID
    public String groupName;              // 分组名称
    public int numberTabIndex = 0;        // 数字Tab索引
    /**
     * Starts at 1 because the type tab listener stores the tab position plus one, so the first
     * type tab maps to 1 and the second to 2.
     */
    public int typeTabIndex = 1;          // 类型Tab索引
    public List<Booklist> bookList = new ArrayList<>();
    public int page = 1;                  // 分页页码
    /**
     * Overwritten in initData by the "type" extra, which is null if the caller did not set it.
     */
    public String bookType = "1";

    public String[] wordCountOptions;

    public ClassificationListActivity() {
        Arrays.asList(wordCountOptions = new String[]{"全部", "50万字以下", "50-200万字", "200万字以上"});
    }

    @Override
    public ClassificationPresenter createPresenter() {
        return new ClassificationPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classification_list;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void initData() {
        groupName = getIntent().getStringExtra("group_name");
        String groupIdStr = getIntent().getStringExtra("group_id");
        this.bookType = getIntent().getStringExtra("type");

        // Runs before the group id check, so the color extra is parsed even when the screen is
        // about to close.
        applyColorTheme();

        // A non-empty group_id must be a decimal integer, since Integer.parseInt throws
        // NumberFormatException otherwise; a missing or empty one closes the screen.
        if (groupIdStr != null && groupIdStr.length() != 0) {
            groupId = Integer.parseInt(groupIdStr);
        } else {
            finish();
        }
        tv_title.setText(groupName);

        bindTabListener();
        bindBackListener();
        bindRefreshAndLoadMoreListeners();

        // The adapter must exist before resetAndLoadBooks below, which calls notifyDataSetChanged
        // on it; the adapter's own load-more is off, and paging comes from the refresh layout's
        // load-more listener instead.
        adapter = new BookListAdapter2(this, bookList);
        adapter.setLoadMoreEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setBookListOnitemListener(new OnBookItemClickListener() {
            @Override
            public void onItemClick(Booklist booklist, View view) {
                onBookClicked(ClassificationListActivity.this, booklist.getNovel_id());
            }
        });

        resetAndLoadBooks(true);
    }

    private void bindTabListener() {
        number_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                // Switching the word-count tab stores its 0-based position and reloads from page 1
                // with isPull false.
                setNumberTabIndex(ClassificationListActivity.this, tab.getPosition());
                resetAndLoad(ClassificationListActivity.this, false);
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });

        type_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                // The type index is stored 1-based: tab position 0 becomes typeTabIndex 1.
                setTypeTabIndex(ClassificationListActivity.this, tab.getPosition() + 1);
                resetAndLoad(ClassificationListActivity.this, false);
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    public static int setTypeTabIndex(ClassificationListActivity activity, int index) {
        activity.typeTabIndex = index ;
        return index;
    }

    public static void resetAndLoad(ClassificationListActivity activity, boolean isPull) {
        activity.resetAndLoadBooks(isPull);
    }

    private void bindBackListener() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ClassificationListActivity.this.finish();
            }
        });
    }

    private void bindRefreshAndLoadMoreListeners() {
        rfh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndLoad(ClassificationListActivity.this, false);
                // The spinner closes after a fixed 2000 ms delay, whenever the reload response
                // arrives; load-more below uses 500 ms the same way.
                rfh_layout.finishRefresh(2000);
            }
        });
        rfh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ClassificationListActivity.onLoadMore(ClassificationListActivity.this);
                rfh_layout.finishLoadMore(500);
            }
        });
    }

    public static void onLoadMore(ClassificationListActivity activity) {
        activity.loadNextPage();
    }

    public static void onBookClicked(ClassificationListActivity activity, String novelId) {
        activity.openBookDetail(novelId);
    }

    /**
     * The book's novel id reaches BookDetailActivity under the "bookid" extra.
     */
    public final void openBookDetail(String id) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        intent.putExtra("bookid", id);
        startActivity(intent);
    }

    // 加载下一页
    public final void loadNextPage() {
        // page is raised before the request, so onSuccess sees page > 1 and appends; after the
        // first page, one load-more asks for page 2.
        page++;
        presenter.loadBookList(numberTabIndex, groupId, typeTabIndex, page, false, bookType);
    }

    @Override
    public void onSuccess(ApiResponse<BookListEntity> response) {
        BookListEntity bookListEntity = response.getData();
        // An empty page returns early; the empty-state view shows when the list stays empty.
        if(bookListEntity.getBooklist()==null||bookListEntity.getBooklist().size()==0){
            updateEmptyState();
            return;
        }
        // Both branches append at the end; on page 1 the list was already cleared by
        // resetAndLoadBooks, so the result becomes the whole list.
        if (page > 1) {
            bookList.addAll(bookList.size(),bookListEntity.getBooklist());
        }else{
            bookList.addAll(bookListEntity.getBooklist());
        }
        // 适配器更新和空样式判断
        updateEmptyState();

    }
    /**
     * Only the non-empty branch notifies the adapter; on an empty list the RecyclerView is hidden
     * and the no-data image is shown instead.
     */
    public final void updateEmptyState() {
        if (bookList == null || bookList.size() == 0) {
            iv_nodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            iv_nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }
    public final void applyColorTheme() {
        String color = getIntent().getStringExtra("color");
        // The extra is expected as hex digits without the leading #, so "3F51B5" becomes
        // "#3F51B5"; Color.parseColor throws IllegalArgumentException on anything it cannot read,
        // including a missing extra turned into "#null".
        fl_tab.setBackgroundColor(Color.parseColor("#" + color));
        StatusBarUtil.setColorNoTranslucent(ClassificationListActivity.this, Color.parseColor("#" + color));
    }

    public static int setNumberTabIndex(ClassificationListActivity activity, int position) {
        activity.numberTabIndex = position;
        return position;
    }

    /**
     * Clears the list before notifying so it empties on screen right away, then asks the presenter
     * for page 1 with the current tab indexes.
     */
    public final void resetAndLoadBooks(boolean isPull) {
        page = 1;
        if (bookList != null) {
            bookList.clear();
        }
        adapter.notifyDataSetChanged();
        presenter.loadBookList(numberTabIndex, groupId, typeTabIndex, page, isPull, bookType);
    }
}
