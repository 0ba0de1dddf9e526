/*
 * Runs a book search screen. A query comes from the text field, a history tag, or the first hot
 * word shown as the hint, and performSearch sends it to SearchPresenter. The presenter callbacks
 * onHitSuccess, onSuccess and onAddBookSuccess then fill the hot-word list, the result list and
 * the shelf mark. initViews wires the listeners, builds the history header from the list stored by
 * Util, then builds the hot-word adapter around that header and requests hot words. The history
 * list, hot words and results are fields shared by view listeners and presenter callbacks.
 * Visibility toggles between an idle state (history and hot words) and a result state (results,
 * divider, feedback).
 */
package com.app.readbook.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.BookBaseInfo;
import com.app.readbook.bean.BookListEntity;
import com.app.readbook.bean.Booklist;
import com.app.readbook.bean.RankListEntity;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.event.RefShelfStateEvent;
import com.app.readbook.ui.activity.BookDetailActivity;
import com.app.readbook.ui.activity.ReadActivity;
import com.app.readbook.ui.views.TagFlowLayout;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.KeyBoardUtils;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.utils.Util;
import com.app.readbook.view.SearchView;
import com.google.android.material.internal.FlowLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.HotWordAdapter;
import unnamed.HotWordClickListener;
import unnamed.SearchPresenter;
import unnamed.SearchResultAdapter;
import unnamed.TagAdapter;
import unnamed.UserSession;

public class SearchActivity2 extends BaseActivity<SearchPresenter> implements SearchView {

    @BindView(R.id.rl_sc_back)
    public RelativeLayout rlScBack;
    @BindView(R.id.et_sc_content)
    public EditText etScContent;
    @BindView(R.id.tv_sc_search)
    public TextView tvScSearch;
    @BindView(R.id.rv_sc_hot_list)
    public RecyclerView rvScHotList;
    @BindView(R.id.rv_sc_search_list)
    public RecyclerView rvScSearchList;
    @BindView(R.id.view_sc_line)
    public View viewScLine;
    @BindView(R.id.tv_sc_feed_back)
    public TextView tvScFeedBack;

    /**
     * Created from the inflated history header in initSearchHistory, so they are null until that
     * runs.
     */
    public TagFlowLayout historyTagLayout;
    public View historyContainer;
    public TextView clearHistoryButton;

    public HotWordAdapter hotWordAdapter;
    /**
     * Handed to the result adapter through setNewData and refilled in place, so the adapter and
     * this field share one list.
     */
    public List<Booklist> searchResults = new ArrayList<>();
    /**
     * Loaded once from Util.getSearchHistory; the tag adapter reads this same list, so adds and
     * clears here show after the tag layout is notified.
     */
    public List<String> searchHistory;
    public SearchResultAdapter searchResultAdapter;
    /**
     * Page number passed to presenter.search; set back to 1 whenever performSearch is called with
     * firstRequestData true.
     */
    public int pageIndex = 1;
    public List<RankListEntity.Booklist> hotWords = new ArrayList<>();
    /**
     * Remembers the result whose add button was tapped, so onAddBookSuccess knows which item to
     * mark once the presenter replies.
     */
    public Booklist addingBook;


    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search2;
    }

    @Override
    public void initViews() {
        // initSearchHistory must run before initHotWordList, because the hot-word adapter adds
        // historyContainer as its first header.
        bindListeners();
        initSearchHistory();
        initHotWordList();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, this.getResources().getColor(R.color.align_dialog_bg));
        StatusBarUtils.setLightStatusBar(this, true);
    }

    /**
     * The keyboard is closed at once, and the history is cleared 100 ms later through a Handler on
     * the calling thread's looper.
     */
    public final void closeKeyboardAndClearHistory() {
        KeyBoardUtils.closeKeybord(etScContent);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clearSearchHistory();
            }
        }, 100);//延迟100 milliseconds
    }
    /**
     * The reply arrives asynchronously in onHitSuccess.
     */
    public final void loadHotWords() {
        presenter.getHotList();
    }
    @Override
    public void onAddBookSuccess() {
        // The result whose add button was tapped is marked as on the shelf.
        if (searchResults != null && searchResults.size() > 0) {
            addingBook.ismark = true;
            searchResultAdapter.notifyDataSetChanged();
            LiveEventBus.get(RefShelfStateEvent.class).post(new RefShelfStateEvent());
        }
    }

    @Override
    public void onHitSuccess(ApiResponse<RankListEntity> response) {
         // A null or empty hot list leaves the current hot words and the hint unchanged.
         if (response.getData() == null || response.getData().getBooklist() == null
                || response.getData().getBooklist().size() == 0) {
        } else {
             // Cleared and refilled in place because hotWordAdapter was built around this same
             // list.
             hotWords.clear();
             hotWords.addAll(response.getData().getBooklist());
             hotWordAdapter.notifyDataSetChanged();
             // The first hot word's name becomes the hint, which performSearch uses as the query
             // when the field is empty.
             if (hotWords.size()>0)
             etScContent.setHint(hotWords.get(0).getName());
        }
    }

    /**
     * Sends the id as the "bookid" extra with "sou" set to "1", then finishes this screen so it
     * leaves the back stack.
     */
    public final void openBookDetail(String novel_id) {
        Intent intent = new Intent(SearchActivity2.this, BookDetailActivity.class);
        intent.putExtra("bookid", novel_id);
        intent.putExtra("sou", "1");
        startActivity(intent);
        finish();
    }

    public final void openReader(Booklist book) {
        BookBaseInfo bookBaseInfo = new BookBaseInfo();
        bookBaseInfo.author = book.getAuthor();
        bookBaseInfo.title = book.getName();
        bookBaseInfo.type = book.getType();
        // Integer.parseInt throws NumberFormatException if the novel id is not a plain integer.
        bookBaseInfo.bookId = Integer.parseInt(book.getNovel_id());
        // The chapter id to open comes from AppUtils.getHistoryBook for this novel id.
        long bookChapterId = AppUtils.getHistoryBook(book.getNovel_id(), "1");
        startActivity(ReadActivity.createIntent(SearchActivity2.this, bookBaseInfo, bookChapterId));
        finish();
    }

    public final void initHotWordList() {
        try {
            hotWordAdapter = new HotWordAdapter(hotWords);
            // Headers appear in the order added: the history tags first, then the search-history
            // header, and the hot words below them.
            hotWordAdapter.addHeaderView(historyContainer);
            View searchHistoryHeader = View.inflate(getApplicationContext(), R.layout.item_search_history_header, null);
            hotWordAdapter.addHeaderView(searchHistoryHeader);
            hotWordAdapter.setOnHotWordClickListener(new HotWordClickListener() {
                @Override
                public void onHotWordClick(int bookId) {
                    // The adapter passes the hot word's book id; 0 (no book) is skipped.
                    if (bookId != 0) {
                        openBookDetail(bookId+"");
                    }
                }
            });
            rvScHotList.setAdapter(hotWordAdapter);
            rvScHotList.setLayoutManager(new LinearLayoutManager(SearchActivity2.this, LinearLayoutManager.VERTICAL, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadHotWords();
    }

    public final void bindListeners() {
        rlScBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etScContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field returns the screen to its idle state instead of starting a
                // search.
                resetSearchView();
            }
        });
        tvScSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch(true);
            }
        });
        etScContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only on ACTION_UP makes one Enter press start a single search rather
                // than one for down and one for up; returning true consumes that release.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    switch (v.getId()) {
                        case R.id.et_sc_content:
                            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                performSearch(true);
                                return true;
                            }
                    }
                }
                return false;
            }
        });
    }

    public final void initSearchHistory() {
        try {
            historyContainer = View.inflate(this, R.layout.item_search_history_footer, null);
            historyTagLayout = historyContainer.findViewById(R.id.tag_history);
            clearHistoryButton = historyContainer.findViewById(R.id.tv_clean_history);
            clearHistoryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeKeyboardAndClearHistory();
                }
            });
            searchHistory = Util.getSearchHistory();
            // Tags are built from the searchHistory reference, so notifyDataChanged after changing
            // that list redraws them.
            historyTagLayout.setAdapter(new TagAdapter(searchHistory) {
                public View tagView;
                public TextView tagText;

                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    try {
                        // Each tag inflates a new item view and shows the history string at its
                        // position.
                        tagView = View.inflate(getApplicationContext(), R.layout.item_search_history_normal, null);
                        tagText = tagView.findViewById(R.id.tv_search_history);
                        tagText.setText(searchHistory.get(position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return tagView;
                }
            });
            historyTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // A tapped tag replaces the query, the cursor moves to its end, and a
                    // first-page search starts.
                    etScContent.setText(searchHistory.get(position));
                    etScContent.setSelection(etScContent.getText().toString().length());
                    performSearch(true);
                    return true;
                }
            });
            // The header is hidden when there is no stored history, whether the list is null or
            // empty.
            historyContainer.setVisibility((searchHistory != null && searchHistory.size() != 0) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Brings back the idle state: history and hot lists show only if they have items, and the
     * divider and feedback views are hidden. Old results are cleared, and the list scrolls to the
     * top only when there were any. The keyboard reopens 100 ms later.
     */
    public final void resetSearchView() {
        historyContainer.setVisibility((searchHistory != null && searchHistory.size() != 0) ? View.VISIBLE : View.GONE);
        rvScHotList.setVisibility((hotWords != null && hotWords.size() != 0) ? View.VISIBLE : View.GONE);
        viewScLine.setVisibility(View.GONE);
        tvScFeedBack.setVisibility(View.GONE);
        if (searchResults != null && searchResults.size() > 0) {
            searchResults.clear();
            searchResultAdapter.notifyDataSetChanged();
            rvScSearchList.smoothScrollToPosition(0);
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.openKeybord(etScContent);
            }
        }, 100);//延迟100 milliseconds

    }

    public final void performSearch(boolean firstRequestData) {
        // An empty field takes the hint's text, so with a hint of "Foo" the query becomes "Foo";
        // if that is still empty a toast is shown and no request is made.
        if (etScContent.getText() == null || etScContent.getText().length() < 1) {
            etScContent.setText(etScContent.getHint().toString());
            etScContent.setSelection(etScContent.getText().toString().length());
        }
        if (etScContent.getText().length() < 1) {
            showToast("请输入搜索条件");
            return;
        }
        KeyBoardUtils.closeKeybord(etScContent);
        // The result adapter and its click listener are created only once, on the first search,
        // starting with no data.
        if (searchResultAdapter == null) {
            searchResultAdapter = new SearchResultAdapter(getApplicationContext(), null);
            rvScSearchList.setAdapter(searchResultAdapter);
            searchResultAdapter.setBookClickListener(new SearchResultAdapter.BookClickListener() {
                @Override
                public void onDetailClick(Booklist item) {
                    // Every result action needs a non-empty UserSession.token; without one only a
                    // toast is shown.
                    if (UserSession.token != null && UserSession.token.length() > 0) {
                        openBookDetail(item.getNovel_id());
                    }else {
                        showToast("请先登录");
                    }

                }

                @Override
                public void onReadClick(Booklist item) {
                    if (UserSession.token != null && UserSession.token.length() > 0) {
                        openReader(item);
                    } else {
                        showToast("请先登录");
                    }

                }

                @Override
                public void onAddShelfClick(Booklist item) {
                    if (UserSession.token != null && UserSession.token.length() > 0) {
                        addingBook = item;
                        presenter.addBook(item.getNovel_id());
                    } else {
                        showToast("请先登录");
                    }
                }
            });
            rvScSearchList.setLayoutManager(new LinearLayoutManager(SearchActivity2.this, LinearLayoutManager.VERTICAL, false));
        }
        // Every section is hidden while the request runs; only onSuccess with a non-empty list
        // shows the results again, so an empty reply leaves the area blank.
        historyContainer.setVisibility(View.GONE);
        rvScHotList.setVisibility(View.GONE);
        rvScSearchList.setVisibility(View.GONE);
        viewScLine.setVisibility(View.GONE);
        tvScFeedBack.setVisibility(View.GONE);
        if(firstRequestData){
            pageIndex = 1;
        }
        presenter.search(etScContent.getText().toString(), pageIndex, true);
    }

    /**
     * Empties the in-memory list shared with the tag adapter, stores an empty list through Util,
     * and hides the history header.
     */
    public final void clearSearchHistory() {
        if (searchHistory != null) {
            searchHistory.clear();
        }
        Util.setSearchHistory(new ArrayList<String>());
        historyContainer.setVisibility(View.GONE);
    }


    /**
     * A null or empty book list keeps the blank state set by performSearch. Otherwise the results
     * are replaced and the query goes into history. History is updated in memory, in the tag
     * layout and through Util.addSearchHistory, but only if the query is not already there, so
     * repeat queries add no duplicates.
     */
    @Override
    public void onSuccess(ApiResponse<BookListEntity> response) {
        if (response.getData().getBooklist() == null
                || response.getData().getBooklist().size() == 0) {
        } else {
            if (searchResults != null) {
                searchResults.clear();
            }
            searchResults.addAll(response.getData().getBooklist());
            searchResultAdapter.setNewData(searchResults);
            if (!searchHistory.contains(etScContent.getText().toString())) {
                searchHistory.add(etScContent.getText().toString());
                historyTagLayout.getAdapter().notifyDataChanged();
                Util.addSearchHistory(etScContent.getText().toString());
            }
            rvScSearchList.setVisibility(View.VISIBLE);
            viewScLine.setVisibility(View.VISIBLE);
            tvScFeedBack.setVisibility(View.VISIBLE);
        }
    }
}
