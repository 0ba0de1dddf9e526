/*
 * Loads the logged-in user's shelf through the presenter and shows it in a list or an empty
 * placeholder. Tapping a book opens it in the reader, and a long press offers to remove it.
 * initWidgets wires every listener, subscribes to RefShelfStateEvent so other screens can trigger
 * a reload, and makes the first load. The presenter callbacks close each loop: onSuccess fills the
 * list, onDelSuccess reloads, onSignSuccess shows the reward and refreshes the user, and
 * onInfoSuccess redraws the sign icon. Login always means UserSession.token is non-null and
 * non-empty.
 */
package com.app.readbook.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.Book;
import com.app.readbook.bean.BookBaseInfo;
import com.app.readbook.bean.Booklist;
import com.app.readbook.bean.ShelfBook;
import com.app.readbook.bean.SignEntity;
import com.app.readbook.bean.User;
import com.app.readbook.event.GoUserInfoStateEvent;
import com.app.readbook.event.RefShelfStateEvent;
import com.app.readbook.ui.SearchActivity2;
import com.app.readbook.ui.activity.BookHistoryActivity;
import com.app.readbook.ui.activity.ReadActivity;
import com.app.readbook.ui.views.RefreshRecyclerView;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.view.BookShelfView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.SignDialog;
import unnamed.BookShelfPresenter;
import unnamed.BaseFragment;
import unnamed.BookShelfAdapter;
import unnamed.UserSession;

public class BookShelfFragment extends BaseFragment<BookShelfPresenter> implements BookShelfView {

    @BindView(R.id.ll_no_data)
    public LinearLayout emptyLayout;
    @BindView(R.id.rfRvShelf)
    public RefreshRecyclerView rfRvShelf;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_search)
    public Button searchButton;
    @BindView(R.id.btn_shelf_upload)
    public Button uploadButton;
    public BookShelfAdapter adapter;
    @BindView(R.id.iv_qd)
    public ImageView iv_qd;
    @BindView(R.id.iv_s_ls)
    public ImageView iv_s_ls;
    /**
     * This page is sent with every shelf request, and nothing here changes it, so each load asks
     * for page 1.
     */
    public String currentPage = "1";
    /**
     * Holds the last converted shelf; it is cleared in place at the start of each load and
     * replaced on success.
     */
    public List<Book> books;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bookshelf;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initWidgets() {
        //阅读历史
        iv_s_ls.setOnClickListener(view -> {
            String token = UserSession.token;

            if (token != null && token.length() > 0) {
                openActivity(BookHistoryActivity.class);
            } else {
                showToast("请先登录");
            }
        });
        //签到
        iv_qd.setOnClickListener(view -> {
            String token = UserSession.token;

            if (token != null && token.length() > 0) {
                presenter.signIn();
            } else {
                showToast("请先登录");
            }
        });
        // The icon is drawn before the first load so that it matches the stored user at once.
        updateSignIcon();
        adapter =new BookShelfAdapter();
        rfRvShelf.setRefreshRecyclerViewAdapter(adapter, new LinearLayoutManager(getActivity()));
        // Load more is turned off, so the listener below runs only if it is turned on again; it
        // then reloads the whole shelf and closes the footer after 2000 ms.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadBooks();
                refreshLayout.finishLoadMore(2000);
            }
        });
        searchButton.setOnClickListener(v->{openActivity(SearchActivity2.class);});
        uploadButton.setOnClickListener(v-> {
            // The button only posts an event carrying 2; whatever observes GoUserInfoStateEvent
            // decides what follows.
            LiveEventBus.get(GoUserInfoStateEvent.class).post(new GoUserInfoStateEvent(2));
        });
        adapter.setItemClickListener(new BookShelfAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Book book, int position) {
                BookBaseInfo bookBaseInfo = new BookBaseInfo();
                bookBaseInfo.author = book.author;
                bookBaseInfo.title = book.book_name;
                bookBaseInfo.type = book.book_type;
                // parseInt throws NumberFormatException for a non-numeric id, such as an empty
                // string.
                bookBaseInfo.bookId = Integer.parseInt(book.book_id);
                bookBaseInfo.source_id = book.source_id;
                // The reader intent carries the book info and whatever AppUtils.getHistoryBook
                // returns for this book id and its saved chapter id.
                Intent intent = ReadActivity.createIntent(getActivity(),bookBaseInfo,AppUtils.getHistoryBook(book.book_id,book.book_chapter_id));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, Book book, int position) {
                askRemoveBook(book);
            }
        });
        // Using this fragment as the lifecycle owner ties the subscription to its lifecycle; each
        // event redraws the sign icon and reloads the shelf.
        LiveEventBus.get(RefShelfStateEvent.class).observe(BookShelfFragment.this, new Observer<RefShelfStateEvent>() {
            @Override
            public void onChanged(@Nullable RefShelfStateEvent refShelfStateEvent) {
                updateSignIcon();
                loadBooks();
            }
        });
        loadBooks();

    }

    @Override
    public BookShelfPresenter createPresenter() {
        return new BookShelfPresenter(this);
    }

    /**
     * Logged-out users get no dialog at all. Confirming calls deleteBook with the book id, and
     * since the cancel button has a null listener it only dismisses.
     */
    public final void askRemoveBook(Book book) {
        String token=UserSession.token;
        if(token==null || token.length()==0){
            return;
        }
        AlertDialog.Builder adBuilder = new AlertDialog.Builder(getActivity());
        adBuilder.setMessage("您确认把《 " + book.book_name + "》从书架移除吗？");
        adBuilder.setPositiveButton("确定", (dialog, which) -> {
            presenter.deleteBook(book.book_id);
        });
        adBuilder.setNeutralButton("取消",null);
        adBuilder.create().show();
    }

    @Override
    public void onInfoSuccess(ApiResponse<User> data) {
        AppUtils.UpdataUserInfo(data.getData());

        updateSignIcon();
    }

    @Override
    public void onSignSuccess(ApiResponse<SignEntity> data) {
        SignEntity signEntity =data.getData();
        SignDialog fragment=new SignDialog(signEntity.getMoney()+"");
        fragment.show(getActivity().getSupportFragmentManager(),"123");
        // The user refresh lets onInfoSuccess switch the icon to the signed, disabled state.
        presenter.refreshUserInfo();
    }

    @Override public void onDelSuccess() {
        showToast("移除成功");
        loadBooks();
    }

    @Override
    public void onSuccess(ApiResponse<ShelfBook> book) {
        // Null data, a null list and an empty list all show the placeholder and hide the list.
        if (book.getData() == null || book.getData().getBooklist() == null || book.getData().getBooklist().size()==0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rfRvShelf.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            rfRvShelf.setVisibility(View.VISIBLE);
            books = toBooks(book.getData().getBooklist());
            adapter.setBooks(books);
        }
    }

    /**
     * Copies each shelf entry into a Book in the same order, so three entries give a three-item
     * list. Null or empty input returns null rather than an empty list.
     */
    public final List<Book> toBooks(List<Booklist> list) {
        if(list==null || list.size()==0){
            return null;
        }
        List<Book> temp = new ArrayList<>();
        for (int i = 0 ; i<list.size();i++) {
            Book book = new Book();
            book.book_id = list.get(i).getNovel_id();
            book.book_name = list.get(i).getName();
            book.introduction = list.get(i).getIntro();
            book.icon = list.get(i).getCover();
            book.is_over = list.get(i).getIs_over();
            book.book_chapter_id = list.get(i).getChapter_id();
            book.total = list.get(i).getTotal_num();
            book.book_type = list.get(i).getType();
            temp.add(book);
        }

        return temp;

    }

    /**
     * Clears the old list in place. For a logged-in user it then requests currentPage, and the
     * result arrives in onSuccess. When logged out, it hands the adapter the emptied list, or null
     * if nothing was ever loaded, and shows the placeholder.
     */
    public void loadBooks() {

        if(books!=null){
            books.clear();
        }

        String token=UserSession.token;
        if(token!=null && token.length()!=0){
            presenter.loadShelf(currentPage);
        }else{
            adapter.setBooks(books);
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A logged-in user who has already signed sees the signed image, and the icon is disabled so
     * taps are ignored. Every other case shows the unsigned image and stays clickable.
     */
    public final void updateSignIcon() {
        String token = UserSession.token;
        if (token != null && token.length() > 0) {
            User user = AppUtils.getUserInfo();

            iv_qd.setImageResource(user.is_sign ? R.mipmap.ic_s_yijingqiandao : R.mipmap.ic_s_qiandao);
            if(user.is_sign){
                iv_qd.setEnabled(false);
            }else {
                iv_qd.setEnabled(true);
            }
        } else {
            iv_qd.setImageResource(R.mipmap.ic_s_qiandao);
            iv_qd.setEnabled(true);
        }
    }
}
