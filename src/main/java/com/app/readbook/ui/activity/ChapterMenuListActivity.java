/*
 * Shows the locally stored chapters of one book as a selectable list, totals the count and price
 * of the selected chapters, and hands the selection off for download. initData checks the intent
 * and the login, builds the list, binds clicks and then calls loadChapters, which fills the shared
 * chapters list from the database. Each item click derives selectedChapters again from the
 * selected flags in chapters. The download button reads that derived list, posts it as a
 * DownLoadBookEvent on LiveEventBus and closes the screen.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.BookBaseInfo;
import com.app.readbook.bean.User;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.database.AppDatabase;
import com.app.readbook.event.DownLoadBookEvent;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.ChapterMenuListView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.Book2;
import unnamed.ChapterMenuAdapter;
import unnamed.ChapterMenuPresenter;
import unnamed.ChapterPrices;
import unnamed.OnItemClickListener;
import unnamed.UserSession;

public class ChapterMenuListActivity extends BaseActivity<ChapterMenuPresenter> implements ChapterMenuListView, View.OnClickListener, AdapterView.OnItemClickListener {

    // 基本信息
    public BookBaseInfo bookBaseInfo;


    //列表适配器
    public ChapterMenuAdapter adapter;

    // 列表数据
    public List<Book2> chapters = new ArrayList<>();
    /**
     * Rebuilt from chapters on every updateSelectionInfo call rather than edited in place, so it
     * is only as current as the last item click.
     */
    public List<Book2> selectedChapters = new ArrayList<>();

    @BindView(value = R.id.rfh_layout)
    public SmartRefreshLayout rfh_layout;
    @BindView(value = R.id.rv_list)
    public RecyclerView recyclerView;
    @BindView(value = R.id.iv_nodata)
    public ImageView iv_nodata;
    //全选
    @BindView(value = R.id.tv_qx)
    public TextView tv_qx;
    //余额
    @BindView(value = R.id.tv_ye)
    public TextView tv_ye;
    //价格合计
    @BindView(value = R.id.tv_price)
    public TextView tv_price;
    @BindView(value = R.id.bt_down)
    public Button bt_down;
    //标题
    @BindView(value = R.id.tv_title)
    public TextView tv_title;
    @BindView(value = R.id.ll_back)
    public LinearLayout ll_back;

    @Override
    public ChapterMenuPresenter createPresenter() {
        return new ChapterMenuPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_chapter;
    }

    @Override
    public void onPrepare() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(com.app.readbook.R.color.colorPrimary));
        StatusBarUtils.setLightStatusBar(this, true);

    }

    @Override
    public void initData() {

        bookBaseInfo = (BookBaseInfo) getIntent().getSerializableExtra("BookBaseInfo");
        // A missing extra or a bookId below 1 closes the screen, since loadChapters and
        // downloadSelected query and post by this id.
        if (bookBaseInfo == null || bookBaseInfo.bookId < 1) {
            finish();
        }
        // A null or empty session token also closes the screen; otherwise the stored user's
        // balance, when present, is shown as plain text.
        if (UserSession.token == null || UserSession.token.length() == 0) {
            finish();
        } else {
            User userinfo = AppUtils.getUserInfo();
            if (userinfo != null) {
                tv_ye.setText("" + userinfo.balance);
            }
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        //初始化列表适配器
        adapter = new ChapterMenuAdapter(getApplicationContext(), chapters);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position is not used; the whole selection is recomputed from each
                // chapter's selected flag.
                refreshSelection(ChapterMenuListActivity.this);
            }
        });

        recyclerView.setAdapter(adapter);
        //绑定监听事件
        bindClickListeners();

        // 数据初始化
        loadChapters();
    }

    public static void refreshSelection(ChapterMenuListActivity selector) {
        selector.updateSelectionInfo();
    }

    /**
     * Example: with three chapters flagged and ChapterPrices.priceOf giving 10, 0 and 5, the title
     * reads 共选3章 and the price shows 15; with none flagged, both the count and the price read 0.
     */
    public final void updateSelectionInfo() {
        // 更新选中章节列表
        selectedChapters = chapters.stream().filter(item -> item.selected).collect(Collectors.toList());

        // 更新显示信息
        tv_title.setText("共选" + selectedChapters.size() + "章");
        tv_price.setText("" + selectedChapters.stream().mapToLong(ChapterPrices.priceOf).sum());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_qx:
                // The label's current text doubles as the toggle state: while it shows 全选, a tap
                // selects every chapter through the adapter and switches the label to 全不选, and the
                // next tap does the reverse.
                if (tv_qx.getText().equals("全选")) {
                    tv_qx.setText("全不选");
                    adapter.selectAll(true);
                } else {
                    tv_qx.setText("全选");
                    adapter.selectAll(false);
                }
                    break;
            case R.id.bt_down:
                downloadSelected();
                    break;
                case R.id.bt_qb:
                    onExtraAction();
                    break;

            case R.id.ll_back:
                finish();
                break;

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    public final void onExtraAction() {
    }


    @Override
    public void onSuccess() {

    }

    /**
     * 从本地数据库加载全部章节
     */
    public final void loadChapters() {
        try {
            chapters.clear();
            // The list is cleared before the query, so if the database call throws, the exception
            // is only printed and the list stays empty without an adapter refresh.
            chapters.addAll(AppDatabase.getInstance().chapterDao().getChaptersNeedingContent(bookBaseInfo.bookId, 10000));
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only tv_qx, ll_back and bt_down get this activity as their click listener; onClick then
     * dispatches on the view id.
     */
    public void bindClickListeners() {
        tv_qx.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        bt_down.setOnClickListener(this);
    }
    public final void downloadSelected() {
        // An empty selection only shows a toast and keeps the screen open.
        if (selectedChapters.size() == 0) {
            showToast("请选择要下载的章节");
            return;
        }
        // 显示下载提示
        showToast("下载中....");
        // The download itself is left to whatever observes DownLoadBookEvent; this screen passes
        // the book id, the constant 1L and the current selection, then finishes at once.
        LiveEventBus.get(DownLoadBookEvent.class).post(new DownLoadBookEvent(bookBaseInfo.bookId, 1L, selectedChapters));
        finish();
    }
}
