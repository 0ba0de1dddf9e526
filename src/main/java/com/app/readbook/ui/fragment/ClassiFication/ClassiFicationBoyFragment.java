/*
 * Shows the category groups of type 1 in a two-column staggered grid and opens a category's book
 * list when one is tapped. loadData empties groups and asks the presenter for them. onSuccess
 * appends the answer and reports the inserted range to the adapter. Pull-to-refresh repeats
 * loadData, and pull-up loading is switched off.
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
import unnamed.BoyItemAnimator;
import unnamed.ClassiFicationPresenter;
import unnamed.GroupAdapter;
import unnamed.OnItemClickListener;

public class ClassiFicationBoyFragment extends BaseFragment<ClassiFicationPresenter> implements ClassiFicationView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srlCgalList2)
    public SmartRefreshLayout srlCgalList;
    public StaggeredGridLayoutManager layoutManager;
    public GroupAdapter adapter;
    /**
     * Handed to the adapter in initView, so it is cleared and refilled in place, never reassigned.
     */
    public List<Group> groups = new ArrayList<>();
    /**
     * Passed to the presenter as an int; the click handler sends the string "1" as its type extra
     * on its own, so changing one does not change the other.
     */
    public int type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classification_boy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new GroupAdapter(groups, getActivity());
        recyclerView.setAdapter(adapter);

        //设置Item增加、移除动画
        recyclerView.setItemAnimator(new BoyItemAnimator());
        // Change animations on the grid run for 1500 ms.
        recyclerView.getItemAnimator().setChangeDuration(1500);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped group is read from groups at click time, so position must index the
                // current list; the group's name, category id and color travel as extras.
                Intent intent = new Intent(getActivity(), ClassificationListActivity.class);
                intent.putExtra("group_name", groups.get(position).getName());
                intent.putExtra("group_id", groups.get(position).getCategory_id());
                intent.putExtra("color", groups.get(position).getColor());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        srlCgalList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(false);
                // Closes the refresh indicator after a fixed 2000 ms, whether or not the reload
                // has answered.
                refreshlayout.finishRefresh(2000);
            }
        });
        srlCgalList.setEnableLoadMore(false);
        loadData(true);
    }

    @Override
    public void onSuccess(ApiResponse<GroupBook> dataResult) {
        // Example: after loadData empties the list, start is 0, and a reply with 8 groups inserts
        // positions 0 to 7; a null reply or null data inserts a range of 0 items.
        int start = groups.size();
        if (dataResult != null&&dataResult.getData()!=null) {
            groups.addAll(dataResult.getData().getGroup());
        }
        // Announces the added groups; the earlier notifyDataSetChanged in loadData covers the clear.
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
        // Notifying right after the clear keeps the adapter in step before onSuccess reports
        // inserts from position 0; the adapter must already exist, so this may run only after
        // initView has built it.
        adapter.notifyDataSetChanged();
        presenter.loadData(type, showLoading);
    }
}
