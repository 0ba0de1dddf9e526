/*
 * Builds the girl-channel book-city screen in the same way as the boy fragment, with channel "2",
 * its own layout ids and presenter.loadGirlBooks for the main request. initView sets up the
 * liked-books adapter, headers, icon row and refresh listeners, then calls refreshData(true).
 * Presenter callbacks through BookCityGirlView store the rank, new-book and editor lists, append
 * liked books to likeList and redraw sections via refreshViews. Pull-to-refresh clears and reloads
 * with pageNum back at 1; load-more requests the next page and appends to the list the adapter
 * already holds.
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
import com.app.readbook.view.BookCityGirlView;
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
import unnamed.BookCityGirlPresenter;
import unnamed.BookClickCallback;
import unnamed.HomeHeadCallback;
import unnamed.HomeIconCallback;

public class BookCityGirlFragment extends BaseFragment<BookCityGirlPresenter> implements BookCityGirlView {

    /**
     * BookCityGirlFragment_ViewBinding fills these view fields from the ids in each annotation and
     * nulls them on unbind; several field names differ from their ids.
     */
    @BindView(R.id.home_girl_icons) public HomeIconView homeicons;
    @BindView(R.id.home_girl_selectedview) public HomeSelectedView homeselectedview;
    @BindView(R.id.home_newupdatebook) public HomeRecommendView home_newupdatebook;
    @BindView(R.id.home_girl_rankingview) public HomeRankingView home_rankingview;
    @BindView(R.id.home_girl_like_head) public HomeHeadView home_girl_like_head;
    @BindView(R.id.home_girl_likelist) public RecyclerView home_girl_likelist;
    @BindView(R.id.srlCgalList) public SmartRefreshLayout srlCgalList;

    /**
     * Null until the first onMainSuccess; the show methods check each one before drawing.
     */
    public Ranklist rankList;
    public List<HomBookEntity> newBookList;
    public List<HomBookEntity> editorBookList;
    /**
     * The adapter keeps this exact list, so it is changed only with clear and addAll, never
     * reassigned.
     */
    public List<HomBookEntity> likeList = new ArrayList<>();
    public BookAdapter likeAdapter;

    /**
     * Sent to the presenter on every load and parsed as the list screen's type, so "2" becomes 2.
     */
    public String channelType = "2";
    /**
     * Back to 1 on each reload, so load-more after a refresh asks for page 2.
     */
    public int pageNum = 1;

    @Override
    public BookCityGirlPresenter createPresenter() {
        return new BookCityGirlPresenter(this);
    }


    @Override
    public int getLayoutId() {return  R.layout.fragment_bookcity_girl;}

    @Override
    public void initData(Bundle savedInstanceState) {}

    /**
     * Sends state as the type only when it equals 100; otherwise the type is the parsed channel.
     * Every call here passes 1, so the list screen gets type 2.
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
     * clearData runs first, which redraws with emptied lists, then the page resets and the reload
     * starts, so the response's likes are appended to an empty list.
     */
    public void refreshData(boolean isFirst){
        clearData();
        pageNum = 1;
        presenter.loadGirlBooks(channelType,isFirst);
    }

    /**
     * The page number is raised before the request, so after a reload the first load-more asks for
     * page 2.
     */
    public final void loadNextPage() {
        pageNum = pageNum + 1;
        presenter.loadMoreBooks(channelType, pageNum);
    }
    @Override
    public void initView() {
        // Created here before refreshData(true) at the end of this method, since clearData calls
        // notifyDataSetChanged on it.
        likeAdapter = new BookAdapter(getActivity(), likeList);
        likeAdapter.setLoadMoreEnabled(false);
        home_girl_likelist.setAdapter(likeAdapter);
        home_girl_likelist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        likeAdapter.setOnBookClickListener(new BookClickCallback() {
            @Override
            public void onBookClick(HomBookEntity item) {
                startBookDetailActivity(item.getNovel_id());
            }
        });

        // The liked-list header only shows a toast when clicked.
        home_girl_like_head.setData("大家都在看", "", "2", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String type) {
                showToast("1233");

            }
        });
        homeicons.setHomeIconCallback(new HomeIconCallback() {
            @Override
            public void onIconClick(String text) {
                // Matches the tapped icon's label text; an unmatched label is ignored.
                if (text.equals("完结")){
                    startBookListActivity("经典完本",5,1);
                }else if (text.equals("排行")){
                    // Posts an event instead of opening a screen; the subscribers to
                    // GoUserInfoStateEvent handle it.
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
        home_newupdatebook.setHomeHedview("热门新书", "更多", "4", new HomeHeadCallback() {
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
                // The reply comes back through onrefreshHomeHotSuccess and redraws only the editor
                // section.
                presenter.refreshHotBooks(type);
            }
        });
        // pull to refresh
        srlCgalList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(false);
                // The refresh animation closes after 2000 ms, not when data arrives.
                refreshLayout.finishRefresh(2000);
            }
        });
        // load the next page
        srlCgalList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
                // The load-more animation closes after 500 ms, independent of the presenter's
                // reply.
                srlCgalList.finishLoadMore(500);
            }
        });

        refreshData(true);
    }

    /**
     * Draws each section from the current fields; three of these methods have no body, and the
     * others skip null data.
     */
    public final void refreshViews(){
        showEditorBooks();
        showNewBooks();
        showRecommendSection();
        showRankList();
        showHotSection();
        showFooterSection();
    }

    public final void showRecommendSection(){

    }
    public final void showHotSection(){

    }

    public final void showFooterSection(){

    }

    @Override
    public void onMainMoreSuccess(ApiResponse<HomeLikeEntity> response) {
        // An empty or null page changes nothing, not even the adapter.
        if (response.getData().getLikelist() == null || response.getData().getLikelist().size()==0){
            return;
        }else {
            likeList.addAll(response.getData().getLikelist());
            likeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMainSuccess(ApiResponse<HomeHdEntity> response) {
        // Overwrites the section references, appends any likes, then redraws all sections.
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
        // Ignores a null change list; otherwise empties the old editor list in place, swaps in the
        // new one and redraws the editor section alone.
        if (data.getData().getChangelist() != null){
            if (editorBookList!=null)
                editorBookList.clear();
            editorBookList = data.getData().getChangelist();
            showEditorBooks();
        }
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
        home_newupdatebook.setData(newBookList, new BookClickCallback() {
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

    /**
     * Keeps editorBookList and rankList, so refreshViews shows them unchanged until a new response
     * replaces them.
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
