/*
 * Builds the boy-channel book-city screen. initView wires the liked-books adapter, the section
 * headers, the icon row and the refresh layout's listeners, then calls refreshData(true) to ask
 * the presenter for this channel's home data. The presenter answers through the BookCityBoyView
 * callbacks, which store the rank, new-book and editor lists in fields, append to likeList and
 * redraw the sections through refreshViews. Pull-to-refresh empties the lists and reloads;
 * load-more raises pageNum and appends the next page of liked books to the same likeList the
 * adapter shows. A tap on any book opens the detail screen with that book's novel id.
 */
package com.app.readbook.ui.fragment.BookCity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.ChangeListEntity;
import com.app.readbook.bean.HomBookEntity;
import com.app.readbook.bean.HomeHdEntity;
import com.app.readbook.bean.HomeLikeEntity;
import com.app.readbook.bean.Ranklist;
import com.app.readbook.event.GoUserInfoStateEvent;
import com.app.readbook.ui.activity.BookDetailActivity;
import com.app.readbook.ui.activity.BookListActivity;
import com.app.readbook.ui.activity.BookSquareActivity;
import com.app.readbook.ui.views.HomeHeadView;
import com.app.readbook.ui.views.HomeIconView;
import com.app.readbook.ui.views.HomeRankingView;
import com.app.readbook.ui.views.HomeRecommendView;
import com.app.readbook.ui.views.HomeSelectedView;
import com.app.readbook.view.BookCityBoyView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.BaseFragment;
import unnamed.BookAdapter;
import unnamed.BookCityBoyPresenter;
import unnamed.BookClickCallback;
import unnamed.HomeHeadCallback;
import unnamed.HomeIconCallback;

public class BookCityBoyFragment extends BaseFragment<BookCityBoyPresenter> implements BookCityBoyView {

    /**
     * BookCityBoyFragment_ViewBinding assigns these view fields from the layout ids in each
     * annotation and sets them back to null on unbind.
     */
    @BindView(R.id.home_boy_likelist) public RecyclerView home_boy_likelist;
    @BindView(R.id.home_boy_like_head) public HomeHeadView home_boy_like_head;

    @BindView(R.id.homeicons) public HomeIconView homeicons;
    @BindView(R.id.home_new_selected) public HomeRecommendView home_new_selected;
    @BindView(R.id.homeselectedview) public HomeSelectedView homeselectedview;
    @BindView(R.id.home_rankingview) public HomeRankingView home_rankingview;
    @BindView(R.id.srlCgalList) public SmartRefreshLayout srlCgalList;

    /**
     * Section data from the latest main response; each stays null until onMainSuccess runs, and
     * the matching show method skips its section while the field is null.
     */
    public Ranklist rankList;
    public List<HomBookEntity> newBookList;
    public List<HomBookEntity> editorBookList;
    /**
     * Created once and handed to likeAdapter, so it is only ever cleared or appended to in place;
     * assigning a new list here would detach it from the adapter.
     */
    public List<HomBookEntity> likeList = new ArrayList<>();
    public BookAdapter likeAdapter;

    /**
     * Channel code sent with every presenter request, and also parsed to an int as the list
     * screen's type, so "1" becomes 1.
     */
    public String channelType = "1";
    /**
     * Starts at 1 and grows with each load-more; a refresh sets it back to 1, so load-more after a
     * refresh asks for page 2.
     */
    public int pageNum = 1;

    @Override
    public BookCityBoyPresenter createPresenter() {
        return new BookCityBoyPresenter(this);
    }

    @Override
    public int getLayoutId() {return  R.layout.fragment_bookcity_boy;}

    @Override
    public void initData(Bundle savedInstanceState) {}

    /**
     * A state of 100 is passed through as the type; any other state sends the parsed channel
     * instead, so every call in this class, which passes 1, sends type 1.
     */
    public final void startBookListActivity(String title, int category, int state){
        Intent intent = new Intent(getActivity(), BookListActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("name",category);
        if (state ==100 ){
            intent.putExtra("type",state);
        }else {
            intent.putExtra("type",Integer.valueOf(channelType).intValue());
        }
        startActivity(intent);
    }

    public final void startBookDetailActivity(String bookId) {
        Intent intent = new Intent(getActivity(), BookDetailActivity.class);
        intent.putExtra("bookid",bookId);
        startActivity(intent);
    }

    /**
     * Order matters: clearData empties the lists and redraws before pageNum returns to 1, and only
     * then is the reload requested, so likes from the new response land in an empty list. isFirst
     * is true only for the call at the end of initView.
     */
    public void refreshData(boolean isFirst){
        clearData();
        pageNum = 1;
        presenter.loadBoyBooks(channelType,isFirst);
    }

    /**
     * Increments before requesting, so the first load-more after a reload asks for page 2; the
     * results arrive in onMainMoreSuccess.
     */
    public final void loadNextPage() {
        pageNum = pageNum + 1;
        presenter.loadMoreBooks(channelType, pageNum);
    }

    @Override
    public void initView() {
        // The adapter must exist before refreshData(true) at the end of this method, because
        // clearData notifies it.
        likeAdapter = new BookAdapter(getActivity(), likeList);
        // Paging is driven by srlCgalList's load-more listener instead of the adapter.
        likeAdapter.setLoadMoreEnabled(false);
        home_boy_likelist.setAdapter(likeAdapter);
        home_boy_likelist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        likeAdapter.setOnBookClickListener(new BookClickCallback() {
            @Override
            public void onBookClick(HomBookEntity item) {
                startBookDetailActivity(item.getNovel_id());
            }
        });

        // Header for the liked list; its click only shows a toast.
        home_boy_like_head.setData("大家都在看", "", "2", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String type) {
                showToast("1233");

            }
        });
        homeicons.setHomeIconCallback(new HomeIconCallback() {
            @Override
            public void onIconClick(String text) {
                // Branches on the tapped icon's label text; a label that matches none of the five
                // branches does nothing.
                if (text.equals("完结")){
                    startBookListActivity("经典完本",5,1);
                }else if (text.equals("排行")){
                    // The ranking shortcut posts an event instead of opening a screen; observers
                    // of GoUserInfoStateEvent decide where to go.
                    LiveEventBus.get(GoUserInfoStateEvent.class).post(new GoUserInfoStateEvent(4));
                }else if (text.equals("新书")){
                    startBookListActivity("新书推荐",2,1);
                }else if(text.equals("免费")){
                    startBookListActivity("爆款免费",8,1);
                }else if (text.equals("书单")){
                    openActivity(BookSquareActivity.class);
                }
            }
        });
        home_new_selected.setHomeHedview("热门新书", "更多", "4", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String type) {
                startBookListActivity("热门新书",2,1);
            }
        });
        home_rankingview.setHomeHedview("排行榜", "完整榜单", "4", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String type) {
                LiveEventBus.get(GoUserInfoStateEvent.class).post(new GoUserInfoStateEvent(4));
            }
        });
        homeselectedview.setHomeHedview("主编推荐", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String type) {
                // Hands the header's type back to the presenter; the new list arrives in
                // onrefreshHomeHotSuccess, which redraws only the editor section.
                presenter.refreshHotBooks(type);
            }
        });
        // pull to refresh
        srlCgalList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(false);
                // Ends the refresh animation after 2000 ms, whether or not the presenter has
                // answered by then.
                refreshLayout.finishRefresh(2000);
            }
        });
        // load the next page
        srlCgalList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
                // Ends the load-more animation after 500 ms, likewise independent of the response.
                srlCgalList.finishLoadMore(500);
            }
        });

        refreshData(true);
    }

    /**
     * Redraws every section from the current fields; the editor, new-book and ranking sections are
     * skipped while their data is null, and the other three methods have no body.
     */
    public final void refreshViews(){
        showEditorBooks();
        showNewBooks();
        showRecommendSection();
        showRankList();
        showHotSection();
        showFooterSection();
    }
    @Override
    public void onMainMoreSuccess(ApiResponse<HomeLikeEntity> response) {
        // A null or empty page leaves likeList as it is; pageNum still keeps the value
        // loadNextPage gave it.
        if (response.getData().getLikelist() == null || response.getData().getLikelist().size()==0){
            return;
        }else {
            likeList.addAll(response.getData().getLikelist());
            likeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMainSuccess(ApiResponse<HomeHdEntity> response) {
        // Replaces the section references with the response's lists, appends likes to likeList
        // (emptied by the preceding refreshData), then redraws everything.
        HomeHdEntity entity = response.getData();
        rankList = entity.getRanklist();
        newBookList = entity.getNewbooklist();
        editorBookList = entity.getEditorbooklist();
        if (entity.getLikelist() != null){
            likeList.addAll(entity.getLikelist());
            likeAdapter.notifyDataSetChanged();
        }
        refreshViews();
    }

    @Override
    public void onrefreshHomeHotSuccess(ApiResponse<ChangeListEntity> data) {
        // A null change list keeps the current editor books. Otherwise the old list is emptied in
        // place before the field takes the new one, and only the editor section is redrawn.
        if (data.getData().getChangelist() != null){
            if (editorBookList!=null)
                editorBookList.clear();
            editorBookList = data.getData().getChangelist();
            showEditorBooks();
        }
    }

    public final void showRecommendSection(){

    }


    public final void showEditorBooks(){
        if (editorBookList == null) return;
        homeselectedview.setData(editorBookList, new BookClickCallback() {
            @Override
            public void onBookClick(HomBookEntity item) {
                startBookDetailActivity(item.getNovel_id());
            }
        });
    }


    public final void showNewBooks(){
        if (newBookList == null) return;
        home_new_selected.setData(newBookList, new BookClickCallback() {
            @Override
            public void onBookClick(HomBookEntity item) {
                startBookDetailActivity(item.getNovel_id());
            }
        });
    }
    public final void showRankList(){
        if (rankList == null) return;
        home_rankingview.setData(rankList, new BookClickCallback() {
            @Override
            public void onBookClick(HomBookEntity item) {
                startBookDetailActivity(item.getNovel_id());
            }
        });
    }



    public final void showHotSection(){

    }

    public final void showFooterSection(){

    }
    /**
     * Empties newBookList and likeList in place but keeps editorBookList and rankList, so
     * refreshViews redraws those two sections with their old data until the next response arrives.
     * Needs likeAdapter, so it cannot run before initView creates it.
     */
    public final void clearData(){
        if (newBookList !=null)
            newBookList.clear();
        if (likeList != null)
            likeList.clear();
        likeAdapter.notifyDataSetChanged();
        refreshViews();
    }
}
