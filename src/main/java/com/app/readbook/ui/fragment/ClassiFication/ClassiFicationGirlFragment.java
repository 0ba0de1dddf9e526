/*
 * Shows the category groups of type 2 in a two-column staggered grid; tapping a group opens its
 * book list with the type extra "2". loadData empties groups and requests them from the presenter.
 * onSuccess appends the reply and reports the inserted range to the adapter. Pull-to-refresh
 * repeats loadData, and pull-up loading is off.
 */
package com.app.readbook.ui.fragment.ClassiFication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.Group;
import com.app.readbook.bean.GroupBook;
import com.app.readbook.ui.activity.ClassificationListActivity;
import com.app.readbook.view.ClassiFicationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.BaseFragment;
import unnamed.ClassiFicationPresenter;
import unnamed.GirlItemAnimator;
import unnamed.GroupAdapter;
import unnamed.OnItemClickListener;

public class ClassiFicationGirlFragment extends BaseFragment<ClassiFicationPresenter> implements ClassiFicationView {
    @BindView(R.id.girl_recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srlCgalList)
    public SmartRefreshLayout srlCgalList;
    public StaggeredGridLayoutManager layoutManager;
    public GroupAdapter adapter;
    /**
     * Backs the adapter created in initView, so it is only cleared and appended to in place, never
     * reassigned.
     */
    public List<Group> groups = new ArrayList<>();
    /**
     * Sent to the presenter as an int; the tap handler's type extra is the separate string "2", so
     * the two must be kept in step by hand.
     */
    public int type = 2;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_classification_girl;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        //网格布局Manager
        //第一个参数：网格列数
        //第二个参数：网格布局方向，水平 H ，竖直 V
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new GroupAdapter(groups, getActivity());
        recyclerView.setAdapter(adapter);

        //设置Item增加、移除动画
        recyclerView.setItemAnimator(new GirlItemAnimator());
        // Change animations on this grid last 1500 ms.
        recyclerView.getItemAnimator().setChangeDuration(1500);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), ClassificationListActivity.class);
                // The group is looked up in groups when the tap happens, so position must match
                // the list as it stands then; its name, category id and color become extras.
                intent.putExtra("group_name", groups.get(position).getName());
                intent.putExtra("group_id", groups.get(position).getCategory_id());
                intent.putExtra("color", groups.get(position).getColor());
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        srlCgalList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(false);
                // The indicator closes after a fixed 2000 ms, not when the presenter answers.
                refreshlayout.finishRefresh(2000);
            }
        });
        srlCgalList.setEnableLoadMore(false);
        loadData(true);
    }

    @Override
    public void onSuccess(ApiResponse<GroupBook> dataResult) {
        // Example: right after loadData, start is 0, and a reply of 5 groups reports positions 0
        // to 4 as inserted; a null reply or null data reports 0 items.
        int start = groups.size();
        if (dataResult != null&&dataResult.getData()!=null) {
            groups.addAll(dataResult.getData().getGroup());
        }
        // Announces the added groups; the clear is announced by loadData's notifyDataSetChanged.
        adapter.notifyItemRangeInserted(start, groups.size() - start);
    }

    @Override
    public ClassiFicationPresenter createPresenter() {
        return new ClassiFicationPresenter(this);
    }

    public void loadData(boolean showLoading) {
        if (groups != null) {
            groups.clear();
        }
        // This notify has to come right after the clear so the adapter knows the list is empty
        // before onSuccess inserts from position 0; it needs the adapter, so loadData may run only
        // after initView has created it.
        adapter.notifyDataSetChanged();
        presenter.loadData(type, showLoading);
    }
}
