/*
 * Detail screen for one book list, whose id arrives as the "bookid" extra. reload empties the
 * shared list and asks the presenter for page 1. onSuccess appends the returned books, and
 * showDetail fills the header and compares UserSession.userId with the list's user_id to choose
 * between the owner panel (ll_yes) and the visitor panel (ll_no). That ownership flag also decides
 * what tapping a book does: the owner removes it and a visitor adds it to the shelf. Each vote,
 * mark, add or delete success callback calls reload, so the screen is fetched again after every
 * change.
 */
package com.app.readbook.ui.activity.book;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.AddBookDetilEntity;
import com.app.readbook.bean.Booklist;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.event.RefShelfStateEvent;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.AddBookListDetilView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddBookListDetilPresenter;
import unnamed.ApiResponse;
import unnamed.BookListAdapter3;
import unnamed.BookListItemListener;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.ImageRequest;
import unnamed.UserSession;

public class AddBookListDetilActivity
        extends BaseActivity<AddBookListDetilPresenter>
        implements AddBookListDetilView {

    public BookListAdapter3 adapter;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.ll_yes)
    public LinearLayout ll_yes;
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.iv_nodata)
    public ImageView iv_nodata;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_title2)
    public TextView tv_title2;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_rs_number)
    public TextView tv_rs_number;
    @BindView(R.id.tv_sj_number)
    public TextView tv_sj_number;
    @BindView(R.id.tv_cj_number)
    public TextView tv_cj_number;
    @BindView(R.id.btn_pl)
    public Button btn_pl;
    @BindView(R.id.btn_js)
    public Button btn_js;
    @BindView(R.id.btn_no_pl)
    public Button btn_no_pl;
    @BindView(R.id.btn_no_tj)
    public Button btn_no_tj;
    @BindView(R.id.btn_no_sc)
    public Button btn_no_sc;
    @BindView(R.id.rfh_layout)
    public SmartRefreshLayout rfh_layout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Set only by showDetail, so a book tapped before the first detail arrives takes the visitor
     * path.
     */
    public boolean isOwner = false;
    /**
     * Latest detail response; showDetail reads only this field, so it must be assigned first.
     */
    public AddBookDetilEntity detail;
    public String bookId;
    /**
     * Reset to 1 by reload and never advanced in this class, so only the first page is requested.
     */
    public int page = 1;
    /**
     * The adapter holds this same instance; reload clears it and onSuccess appends to it, so it
     * must never be reassigned.
     */
    public List<Booklist> booklists = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_booklist_detil;
    }

    @Override
    public void initData() {
        // Listeners are attached before bookId is read; this order is harmless because they read
        // the field when clicked.
        setButtonListeners();

        this.bookId = getIntent().getStringExtra("bookid");
        // The adapter works on booklists directly, so later clear and addAll calls need only
        // notifyDataSetChanged.
        this.adapter = new BookListAdapter3(this, this.booklists);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        this.adapter.setBookListOnitemListener(new BookListItemListener() {
            @Override
            public void onItemClick(String item) {
                String token = UserSession.token;
                if ((token == null) || (token.length() == 0)) {
                    AddBookListDetilActivity.this.showToast("请先登录");
                    return;
                }
                // An owner removes the tapped book only if more than one remains; with one book
                // left the toast appears and no request is sent. Removal also needs a non-empty
                // user id, otherwise the tap does nothing. A visitor instead adds the book to
                // their shelf.
                if (isOwner) {
                    String strUserId = UserSession.userId;
                    if ((strUserId != null) && (strUserId.length() > 0)) {
                        if (booklists.size() > 1) {
                            presenter.removeBook(bookId, item);
                        } else {
                            AddBookListDetilActivity.this.showToast("书单至少包含一本书籍");
                        }
                    }
                } else {
                    presenter.addToShelf(item);
                }
            }
        });
        this.reload();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.c_fff));
        StatusBarUtils.setLightStatusBar(this, true);
    }

    @Override
    public AddBookListDetilPresenter createPresenter() {
        return new AddBookListDetilPresenter(this);
    }

    public final void reload() {
        // The rows are cleared and redrawn before the id check, so the list is already empty if
        // the screen then closes.
        page = 1;
        if (booklists != null) {
            booklists.clear();
        }
        adapter.notifyDataSetChanged();
        if ((bookId == null) || (bookId.length() == 0)) {
            // Without an id the screen closes and no request goes out.
            finish();
            return;
        }
        presenter.loadDetail(bookId, page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)  {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // Code 101 comes from the btn_js picker; the picked book's id, fraction and contents
            // go to addBookToList along with this list's bookId.
            if (requestCode == 101) {
                String bkId = data.getStringExtra("bookid");
                String fraction = data.getStringExtra("fraction");
                String contents = data.getStringExtra("contents");
                presenter.addBookToList(bookId, bkId, fraction, contents);
            }
        }
    }

    public final void setButtonListeners() {
        // btn_no_pl and btn_pl do the same thing, opening CommentActivity for this list with type
        // "1"; showDetail updates btn_no_pl's count only for visitors and btn_pl's for everyone.
        btn_no_pl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = UserSession.token;
                if ((token == null) || (token.length() == 0)) {
                    AddBookListDetilActivity.this.showToast("请先登录");
                    return;
                }
                Intent intent = new Intent(AddBookListDetilActivity.this, CommentActivity.class);
                intent.putExtra("bookid", bookId);
                intent.putExtra("type", "1");
                AddBookListDetilActivity.this.startActivity(intent);
            }
        });
        btn_no_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = UserSession.token;
                if ((token == null) || (token.length() == 0)) {
                    AddBookListDetilActivity.this.showToast("请先登录");
                    return;
                }
                // The button label stands for the state: the exact text "推荐" sends type 1, and any
                // other label, such as "已推荐" set by showDetail, sends type 2.
                int type = 1;
                if (btn_no_tj.getText().equals("推荐")) {
                    type = 1;
                } else {
                    type = 2;
                }
                presenter.voteBookList(bookId, "" + type);
            }
        });
        btn_no_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = UserSession.token;
                if ((token == null) || (token.length() == 0)) {
                    AddBookListDetilActivity.this.showToast("请先登录");
                    return;
                }
                // Same label-as-state rule as the vote button: "收藏" sends type 1, and any other
                // text, such as "已收藏", sends type 2.
                int type = 1;
                if (btn_no_sc.getText().equals("收藏")) {
                    type = 1;
                } else {
                    type = 2;
                }
                presenter.markBookList(bookId, "" + type);
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddBookListDetilActivity.this.finish();
            }
        });
        btn_pl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = UserSession.token;
                if ((token == null) || (token.length() == 0)) {
                    AddBookListDetilActivity.this.showToast("请先登录");
                    return;
                }
                Intent intent = new Intent(AddBookListDetilActivity.this, CommentActivity.class);
                intent.putExtra("bookid", bookId);
                intent.putExtra("type", "1");
                AddBookListDetilActivity.this.startActivity(intent);
            }
        });
        btn_js.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = UserSession.token;
                if ((token == null) || (token.length() == 0)) {
                    AddBookListDetilActivity.this.showToast("请先登录");
                    return;
                }
                Intent intent = new Intent(AddBookListDetilActivity.this, AddSearchBookListActivity.class);
                // Code 101 sends the picker's result to addBookToList in onActivityResult.
                AddBookListDetilActivity.this.startActivityForResult(intent, 101);
            }
        });
    }

    /**
     * Reloading fetches the mark flag again, so btn_no_sc's label, and with it the type sent on
     * the next tap, follows the new state.
     */
    @Override
    public void onAddMarkSuccess() {
        reload();
    }

    @Override
    public void onSuccess(ApiResponse<AddBookDetilEntity> result) {
        // Appends the rows, relying on reload() having cleared the list.
        if (result.getData() != null && (result.getData().getBooklist() != null) && (result.getData().getBooklist().size() > 0)) {
            booklists.addAll(result.getData().getBooklist());
            adapter.notifyDataSetChanged();
        }
        // The detail is applied even when no books came back, so the header and panels still
        // update.
        if (result.getData() != null) {
            detail = result.getData();
            showDetail();
        }
    }

    @Override
    public void onAddVoteSuccess() {
        // A reload refreshes the vote flag, keeping btn_no_tj's label and its next request type in
        // step.
        reload();
    }

    @Override
    public void onAddBookListSuccess() {
        showToast("添加成功");
        reload();
    }

    @Override
    public void onAddBookSuccess() {
        showToast("添加成功");
        // Adding to the shelf happens only on the visitor path; posting RefShelfStateEvent on
        // LiveEventBus lets shelf observers react before this screen reloads.
        notifyShelfRefresh();
        reload();
    }

    @Override
    public void onDeleBookSuccess() {
        showToast("删除成功");
        reload();
    }

    public void notifyShelfRefresh() {
        LiveEventBus.get(RefShelfStateEvent.class)
                .post(new RefShelfStateEvent());
    }

    public final void showDetail() {
        tv_title.setText(detail.getTitle());
        tv_title2.setText(detail.getIntro());
        tv_name.setText(detail.getNickname());
        // Counts are joined to their suffixes as they are, e.g. num_novel 3 shows "3本书".
        tv_sj_number.setText(detail.getNum_novel() + "本书");
        tv_rs_number.setText(detail.getNum_vote() + "人收藏");
        tv_cj_number.setText(detail.getDate_num() + "天前创建");
        btn_pl.setText("评论(" + detail.getNum_comment() + ")");
        String user_id = UserSession.userId;
        // Ownership is an exact string match of the session user id against the list's user_id; a
        // null session id always gives the visitor view.
        if (user_id != null && user_id.equals(detail.getUser_id())) {
            isOwner = true;
            ll_yes.setVisibility(View.VISIBLE);
            ll_no.setVisibility(View.GONE);
        } else {
            isOwner = false;
            ll_yes.setVisibility(View.GONE);
            ll_no.setVisibility(View.VISIBLE);
            btn_no_pl.setText("评论(" + detail.getNum_comment() + ")");
            // A filled background with light text marks an active vote and an outline marks an
            // inactive one; the text set here is what the click handler reads back.
            if (detail.getVote()) {
                btn_no_tj.setText("已推荐");
                btn_no_tj.setTextColor(AppUtils.getColor(R.color.c_fff));
                btn_no_tj.setBackgroundResource(R.drawable.bg_btn_filled);
            } else {
                btn_no_tj.setText("推荐");
                btn_no_tj.setTextColor(AppUtils.getColor(R.color.colorPrimary));
                btn_no_tj.setBackgroundResource(R.drawable.bg_btn_outline);
            }
            // The mark button follows the same filled or outline rule, and its text likewise
            // decides the type sent on the next tap.
            if (detail.getMark()) {
                btn_no_sc.setText("已收藏");
                btn_no_sc.setTextColor(AppUtils.getColor(R.color.c_fff));
                btn_no_sc.setBackgroundResource(R.drawable.bg_btn_filled);
            } else {
                btn_no_sc.setText("收藏");
                btn_no_sc.setTextColor(AppUtils.getColor(R.color.colorPrimary));
                btn_no_sc.setBackgroundResource(R.drawable.bg_btn_outline);
            }
        }
        // The adapter gets the same ownership flag as its delete mode, so row behaviour matches
        // the panel shown.
        adapter.setDeleteMode(isOwner);
        // With no avatar URL, iv_head keeps what it already showed; otherwise the image loads with
        // circle options.
        if ((detail.getAvatar() != null) && (detail.getAvatar().length() > 0)) {
            ImageRequest<Drawable> builder = ImageLoader.with(this)
                    .load(detail.getAvatar());
            builder.apply(ImageOptions.circleOptions());
            builder.into(iv_head);
        }
    }
}
