/*
 * Shows one book's details, fetched by BookDetailPresenter for the id and source in the launching
 * intent, and lets a reader read it, shelve it, rate it, or spend recommendation votes, monthly
 * tickets or coins on it. initData wires the listeners, reads the extras and calls loadBookDetail;
 * onSuccess stores the response in fields and the bind methods draw them. The read, rating and
 * vote handlers read those fields when tapped and do nothing while book is null. Each vote, ticket
 * or reward success reloads the book and the user, and onUserInfoSuccess saves the user whose
 * counts submitVote checks.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.BookBaseInfo;
import com.app.readbook.bean.BookDetailData;
import com.app.readbook.bean.User;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.event.RefShelfStateEvent;
import com.app.readbook.ui.activity.book.CommentActivity;
import com.app.readbook.ui.adapter.BookPreviewRecommendAdapter;
import com.app.readbook.ui.views.BookDetailHeadView;
import com.app.readbook.ui.views.BookDetailIconView;
import com.app.readbook.ui.views.ExpandableTextView;
import com.app.readbook.ui.views.ScoreView;
import com.app.readbook.ui.views.WrapHeightGridView;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.ScreenUtil;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.Util;
import com.app.readbook.view.BookDetailView;
import com.itheima.roundedimageview.RoundedImageView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import unnamed.ApiResponse;
import unnamed.BaseDialogFragment;
import unnamed.BookDetailPresenter;
import unnamed.HomeHeadCallback;
import unnamed.HomeIconCallback;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.ImageRequest;
import unnamed.InputCallback;
import unnamed.RewardDialog;
import unnamed.UserSession;
import unnamed.VoteDialog;

/**
 * 书籍详情页面
 */
public class BookDetailActivity extends BaseActivity<BookDetailPresenter> implements BookDetailView {

    /**
     * Id of the shown book, set from the "bookid" extra and replaced when a recommended book is
     * tapped; requests and the comment screen use the current value.
     */
    public String bookId;

    /**
     * Source tag from the "sou" extra, sent with each detail request; picking a recommended book
     * leaves it unchanged.
     */
    public String source;

    /**
     * Book from the latest detail response; null until the first one arrives, which the read,
     * rating and vote handlers check before acting.
     */
    public BookDetailData.Book book;

    /**
     * Recommendations from the latest response that had any; a response with an empty or missing
     * list leaves the previous ones in place.
     */
    public List<BookDetailData.Like> likes;

    /**
     * Author entries, kept only when the response has some; the first entry's cover fills the
     * author icon.
     */
    public List<BookDetailData.Author> authors;

    public BookPreviewRecommendAdapter recommendAdapter;

    /**
     * The single comment shown in the preview; null hides the whole comment block.
     */
    public BookDetailData.Comment comment;

    @BindView(R.id.book_detail_rl_vip)
    public RelativeLayout book_detail_rl_vip;
    @BindView(R.id.btn_back)
    public LinearLayout btn_back;
    @BindView(R.id.book_detail_tv_zz)
    public TextView book_detail_tv_zz;
    @BindView(R.id.book_detail_sv)
    public ScrollView book_detail_sv;
    @BindView(R.id.book_detail_iv_zz_icon)
    public RoundedImageView book_detail_iv_zz_icon;
    @BindView(R.id.tv_desc)
    public ExpandableTextView tv_desc;
    @BindView(R.id.tv_gname)
    public TextView tv_gname;
    @BindView(R.id.wgv_dp_recommend)
    public WrapHeightGridView wgvDpRecommend;
    @BindView(R.id.btn_read)
    public Button btn_read;
    @BindView(R.id.btn_add_shelf)
    public Button btn_add_shelf;
    @BindView(R.id.rl_commends)
    public RelativeLayout rl_commends;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_intro)
    public TextView tv_intro;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_number)
    public TextView tv_number;
    @BindView(R.id.tv_nature)
    public TextView tv_nature;
    @BindView(R.id.iv_icon)
    public RoundedImageView iv_icon;
    @BindView(R.id.tv_updatatitle)
    public TextView tv_updatatitle;
    @BindView(R.id.tv_updatatime)
    public TextView tv_updatatime;
    @BindView(R.id.ll_pinglun)
    public LinearLayout ll_pinglun;
    @BindView(R.id.riv_sp_head)
    public RoundedImageView riv_sp_head;
    @BindView(R.id.tv_sp_bzt)
    public TextView tv_sp_bzt;
    @BindView(R.id.tv_sp_dz)
    public TextView tv_sp_dz;
    @BindView(R.id.tv_sp_name)
    public TextView tv_sp_name;
    @BindView(R.id.tv_sp_time)
    public TextView tv_sp_time;
    @BindView(R.id.tv_sp_content)
    public TextView tv_sp_content;
    @BindView(R.id.tv_ckqbpl)
    public TextView tv_ckqbpl;
    @BindView(R.id.ll_sp_bzt)
    public LinearLayout ll_sp_bzt;
    @BindView(R.id.ll_sp_dz)
    public LinearLayout ll_sp_dz;
    @BindView(R.id.iv_sp_bzt)
    public ImageView iv_sp_bzt;
    @BindView(R.id.iv_sp_dz)
    public ImageView iv_sp_dz;

    @BindView(R.id.tv_fb)
    public TextView tv_fb;
    @BindView(R.id.book_detail_container)
    public SmartRefreshLayout book_detail_container;
    @BindView(R.id.book_detail_sv_pf)
    public ScoreView book_detail_sv_pf;
    @BindView(R.id.book_detail_tv_pf)
    public TextView book_detail_tv_pf;
    @BindView(R.id.book_detail_head_iv)
    public ImageView book_detail_head_iv;
    @BindView(R.id.book_detail_head)
    public BookDetailHeadView book_detail_head;
    @BindView(R.id.book_detail_icons)
    public BookDetailIconView book_detail_icons;
    @BindView(R.id.book_detail_ll_books)
    public LinearLayout book_detail_ll_books;
    @BindView(R.id.book_detail_ll_pf)
    public LinearLayout book_detail_ll_pf;


    @Override
    public BookDetailPresenter createPresenter() {
        return new BookDetailPresenter(this);
    }

    /**
     * Called at start, after each vote, ticket or reward success, and when a recommendation is
     * picked, so the early finish covers all of those paths.
     */
    public final void loadBookDetail() {
        // Without an id the screen closes and no request is sent.
        if (bookId == null || bookId.length() == 0) {
            this.finish();
            return;
        }
        presenter.loadBookDetail(bookId,source);
    }

    public final void initListeners() {

        // Screen width in pixels minus 20 dp is the width the expandable intro measures against,
        // e.g. a 1080 px screen where 20 dp is 60 px gives 1020.
        int width = this.getWindowManager().getDefaultDisplay().getWidth();
        int imageWidth = width - ScreenUtil.dp2px(20.0F);
        tv_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a session token; with no book or no name loaded yet the tap does nothing.
                if (UserSession.token != null && UserSession.token.length() >= 1) {
                    if (book != null) {
                        if (book.getName() != null) {
                            // 弹窗显示
                            RewardDialog rewardDialog = new RewardDialog(book.getName());
                            rewardDialog.setInputCallback(new InputCallback() {
                                @Override
                                public void onInput(String text) {
                                    rewardDialog.dismiss();
                                    // The text typed in the dialog goes to starBook with the novel
                                    // id, and onStarSuccess reports the result.
                                    presenter.starBook(text, book.getNovel_id(), true);
                                }
                            });

                            rewardDialog.show(getSupportFragmentManager(), "123");
                        }
                    }
                } else {
                    showToast("请先登录");
                }
            }
        });


        // Load-more is switched off here; if it were enabled, pulling up would reload the same
        // book and close the footer after 2000 ms.
        book_detail_container.setEnableLoadMore(false);
        book_detail_container.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadBookDetail();
                refreshLayout.finishLoadMore(2000);
            }
        });

        book_detail_icons.setHomeIconCallback(new HomeIconCallback() {
            @Override
            public void onIconClick(String iconName) {
                if (UserSession.token != null && UserSession.token.length() > 1) {
                    // The vote dialog names the book, so it waits for the detail too.
                    if (book == null) {
                        return;
                    }
                    VoteDialog voteDialog = new VoteDialog(book);
                    // The tapped icon's label picks the type submitVote expects: "我要推荐" gives 0
                    // (recommendation votes), "我要投票" gives 1 (monthly tickets), and any other
                    // label gives 2 (reward coins).
                    if (iconName.equals("我要推荐")) {
                        voteDialog.setVoteType(0);
                    } else {
                        if (iconName.equals("我要投票")) {
                            voteDialog.setVoteType(1);
                        } else {
                            voteDialog.setVoteType(2);
                        }
                    }

                    voteDialog.setVoteListener(new BaseDialogFragment.VoteCallback() {
                        @Override
                        public void onVote(int voteType, int count) {
                            voteDialog.dismiss();
                            // The dialog reports the chosen type and count, and submitVote checks
                            // them against the stored user before sending any request.
                            submitVote(voteType, count);
                        }
                    });
                    voteDialog.show(getSupportFragmentManager(), "123");

                } else {
                    showToast("请先登录");
                }
            }
        });

        // The intro collapses to three lines, with the expand and collapse suffixes in the same
        // colour.
        tv_desc.initWidth(imageWidth);
        tv_desc.setMaxLines(3);
        tv_desc.setOpenSuffixColor(getResources().getColor(R.color.see_list_01));
        tv_desc.setCloseSuffixColor(getResources().getColor(R.color.see_list_01));

        btn_read.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Until the detail has arrived there is no book to read.
                if (book == null) {
                    return;
                }
                // Builds the reader's start info from the loaded book, and the history entry from
                // AppUtils.getHistoryBook is looked up with the same novel id.
                BookBaseInfo baseInfo = new BookBaseInfo();
                baseInfo.author = book.getAuthor();
                baseInfo.title = book.getName();
                baseInfo.type = book.getType();
                // The novel id is parsed as an int, so an id that is not numeric throws here.
                baseInfo.bookId = Integer.parseInt(book.getNovel_id());
                baseInfo.source_id = book.source_id;
                startActivity(ReadActivity.createIntent(BookDetailActivity.this, baseInfo, AppUtils.getHistoryBook(book.getNovel_id(), "1")));
            }
        });


        rl_commends.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Asks the presenter for the chapter list of the current bookId; the outcome
                // arrives in onChapterSuccess.
                presenter.loadChapters(bookId, false);
            }
        });

        btn_add_shelf.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (UserSession.token == null || UserSession.token.length() == 0) {
                    showToast("请先登录");
                    return;
                }
                // On success, onAddBookSuccess locks the button and announces the shelf change.
                presenter.addBookshelf(bookId);
            }
        });

    }

    @Override
    public void onChapterSuccess() {

    }

    /**
     * Reloads the book so its figures show the spend, and fetches the user again so the counts are
     * current; onTicketSuccess and onVoteSuccess do the same.
     */
    @Override
    public void onRewardSuccess() {
        showToast("打赏成功");
        loadBookDetail();
        presenter.loadUserInfo();
    }

    @Override
    public void onStarSuccess() {
        showToast("评分成功");
    }

    @Override
    public void onAddBookSuccess() {
        showToast("添加成功");
        // Puts the button into the same added state that bindBookInfo uses for an already marked
        // book, so a later reload shows no change.
        btn_add_shelf.setText("已添加书架");
        btn_add_shelf.setTextColor(AppUtils.getColor(R.color.btn_read_bg));
        btn_add_shelf.setBackgroundColor(AppUtils.getColor(R.color.see_list_back));
        btn_add_shelf.setEnabled(false);
        notifyShelfChanged();
    }

    public void notifyShelfChanged() {

        // Posts a new RefShelfStateEvent, which any observer of that event type on LiveEventBus
        // receives.
        LiveEventBus.get(RefShelfStateEvent.class).post(new RefShelfStateEvent());

    }

    @Override
    public void initData() {
        // Fixed labels for the author section header; taps on it are ignored.
        book_detail_head.setData("作者介绍", "查看详情", "1", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String id) {
            }
        });

        book_detail_rl_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookDetailActivity.this, PayVIPActivity.class);
                startActivity(intent);
            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookDetailActivity.this.finish();
            }
        });
        // The listeners read bookId only when clicked, so wiring them first does no harm.
        // loadBookDetail must come after bookId is read, or the screen closes at once.
        initListeners();
        bookId = getIntent().getStringExtra("bookid");
        source = getIntent().getStringExtra("sou");
        loadBookDetail();
    }

    @Override
    public void initStatusBar() {
        //利用StatusBarUtil修改颜色
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.see_list_back_03));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookdetail;
    }

    @Override
    public void onSuccess(ApiResponse<BookDetailData> response) {
        // Scrolls back to the top because picking a recommendation loads a different book into
        // this same screen.
        book_detail_sv.scrollTo(0, 0);
        BookDetailData bookDetailData = response.getData();
        // book and comment are replaced even when null, while likes and authors below keep their
        // old values if the response has none.
        book = bookDetailData.getBook();
        comment = bookDetailData.getComment();
        if (bookDetailData.getLike() != null && bookDetailData.getLike().size() > 0) {
            likes = bookDetailData.getLike();
        }
        if (bookDetailData.getAuthor() != null && bookDetailData.getAuthor().size() > 0) {
            authors = bookDetailData.getAuthor();
        }
        // bindBookInfo reads authors, so authors must be stored before it runs.
        bindBookInfo();
        bindAuthorList();
        bindRecommend();
        bindComment();
    }

    public final void bindAuthorList() {

    }

    public final void bindBookInfo() {
        if (book != null) {

            ImageLoader.with(this)
                    .load(book.getCover())
                    .into(iv_icon);

            tv_name.setText(book.getName());

            tv_intro.setText("作者：" + book.getAuthor());

            tv_number.setText(book.getWords() + "万");

            tv_nature.setText(book.getVote());

            tv_updatatitle.setText("共" + book.getTotal() + "章");

            // An is_over of "1" shows as finished, and any other value shows as ongoing; a null
            // value throws.
            String status = book.getIs_over().equals("1") ? "已完结" : "连载中";

            tv_updatatime.setText(status);

            book_detail_tv_pf.setText(book.star);

            // The rating text is parsed as a double and truncated for the score view: "4.7" passes
            // 4 to setData while the label still reads 4.7. A non-numeric star throws.
            int num = Double.valueOf(book.star).intValue();

            book_detail_sv_pf.setData(num, 1, getApplicationContext());

            book_detail_tv_zz.setText(book.getAuthor());

            ImageRequest<Drawable> request = ImageLoader.with(getApplicationContext())
                    .load(book.getAvatar());
            request.apply(ImageOptions.defaultOptions());
            request.into(book_detail_head_iv);


            tv_price.setText(book.getMark());

            tv_desc.setOriginalText(book.getIntro());

            tv_gname.setText("分类：" + book.getCategory_name());

            // Only the first author's cover is used, and only when the list is non-empty.
            if (authors != null && authors.size() > 0) {
                ImageLoader.with(getApplicationContext())
                        .load(authors.get(0).getCover())
                        .into(book_detail_iv_zz_icon);
            }

            // A marked book gets a disabled button. Otherwise the button is re-enabled, since this
            // screen may have shown a marked book before.
            if (book.getIsmark()) {
                btn_add_shelf.setText("已添加书架");
                btn_add_shelf.setTextColor(AppUtils.getColor(R.color.btn_read_bg));
                btn_add_shelf.setBackgroundColor(AppUtils.getColor(R.color.see_list_back));
                btn_add_shelf.setEnabled(false);

            } else {
                btn_add_shelf.setText("加入书架");
                btn_add_shelf.setEnabled(true);
            }


        }

    }

    public final void bindRecommend() {
        if (likes == null) {
            return;
        }
        // Each response builds a new adapter that replaces the previous one.
        recommendAdapter = new BookPreviewRecommendAdapter(likes, this);
        wgvDpRecommend.setAdapter(recommendAdapter);

        wgvDpRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped book replaces bookId and loads in place, while source stays as the
                // intent gave it. The likes field is read at click time, so it holds the list from
                // the latest bind.
                bookId = likes.get(position).getNovel_id();
                loadBookDetail();
            }
        });
    }

    public final void bindComment() {
        if (comment != null) {
            ll_pinglun.setVisibility(View.VISIBLE);
            tv_sp_name.setText(comment.getNickname());
            tv_sp_content.setText(comment.getContent());
            tv_sp_time.setText(Util.stampToDate(comment.getDatetime()));

            ImageRequest<Drawable> request = ImageLoader.with(getApplicationContext())
                    .load(comment.getAvatar());
            request.apply(ImageOptions.defaultOptions());
            request.into(riv_sp_head);

            tv_sp_bzt.setText(comment.getBad_num());
            tv_sp_dz.setText(comment.getGood_num());

            tv_ckqbpl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full comment list for the current bookId with type "2". bookId is
                    // read at click time, so it follows recommendation picks.
                    Intent intent = new Intent(BookDetailActivity.this, CommentActivity.class);
                    intent.putExtra("bookid", bookId);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
            });

        } else {
            ll_pinglun.setVisibility(View.GONE);
        }
    }

    public final void submitVote(int voteType, int totalVotes) {
        // A null userId stops here with a login prompt.
        if (UserSession.userId == null) {
            showToast("请先登录");
            return;
        }
        // Counts come from the user stored by AppUtils, which onUserInfoSuccess refreshes after
        // each successful spend.
        User user = AppUtils.getUserInfo();
        if (voteType == 0) {
            // 推荐
            if (totalVotes == 10) {
                // 全部
                if (user.today_vote_num > 0) {
                    presenter.voteBook(bookId, user.today_vote_num + "");
                }
            } else {
                // Otherwise the count must not exceed what is left, e.g. 2 of 3 sends "2" and 5 of
                // 3 shows the shortage message.
                if (user.today_vote_num > 0 && totalVotes <= user.today_vote_num) {
                    presenter.voteBook(bookId, totalVotes + "");
                } else {
                    showToast("没有足够的推荐票");
                }
            }
        } else {
            if (voteType == 1) {
                // 月票
                if (Integer.parseInt(user.surplus_ticket) > 0 && totalVotes <= Integer.parseInt(user.surplus_ticket)) {
                    presenter.sendTicket(bookId, totalVotes + "");

                } else {
                    showToast("没有足够的月票");
                }
            } else {
                // 打赏
                if (user.balance > 0 && totalVotes <= user.balance) {
                    presenter.rewardBook(bookId, totalVotes + "");
                } else {
                    showToast("没有足够的爱读币");
                }
            }
        }
    }

    @Override
    public void onUserInfoSuccess(ApiResponse<User> response) {
        // Stores the fresh user so the next submitVote sees the updated votes, tickets and
        // balance.
        User user = response.getData();
        AppUtils.UpdataUserInfo(user);
    }

    @Override
    public void onTicketSuccess() {
        showToast("投票成功");
        loadBookDetail();
        presenter.loadUserInfo();
    }

    @Override
    public void onVoteSuccess() {
        showToast("推荐成功");
        loadBookDetail();
        presenter.loadUserInfo();
    }

}
