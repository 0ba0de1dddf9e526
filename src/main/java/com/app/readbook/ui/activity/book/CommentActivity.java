/*
 * Shows the comment list for the id passed as the "bookid" extra, and lets the user post comments
 * and like them. The "type" extra picks the API: "1" uses loadBookComments and addComment, and any
 * other value uses loadCommentsByIndex and addReply with the fixed strings "index" and "add".
 * initView reads the extras, builds the adapter over comments, and calls loadComments.
 * loadComments clears the list and requests page 1, and the presenter answers through onSuccess or
 * onBookSuccess, which append the results and show the count. After a post or a rating succeeds,
 * the list is reloaded from page 1.
 */
package com.app.readbook.ui.activity.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.CommentListEntity;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.CommentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.CommentAdapter;
import unnamed.CommentDialog;
import unnamed.CommentPresenter;
import unnamed.CommentVoteListener;
import unnamed.OnCommentSendListener;

public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentView {
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.rfh_layout)
    public SmartRefreshLayout rfh_layout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.iv_fb)
    public TextView iv_fb;
    @BindView(R.id.tv_pl_number)
    public TextView tv_pl_number;
    @BindView(R.id.iv_nodata)
    public ImageView iv_nodata;
    public CommentAdapter adapter;
    /**
     * Shared with the adapter, so it must be changed only together with notifyDataSetChanged.
     */
    public List<CommentListEntity.Comment> comments = new ArrayList<>();
    public int page = 1;
    public String bookId;
    /**
     * Must be present in the intent, because loadComments and the send listener call type.equals
     * on it directly.
     */
    public String type;

    /**
     * Kept in a field so the send listener can dismiss the dialog that is open. Each
     * showCommentDialog call replaces it.
     */
    public CommentDialog commentDialog;

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    /**
     * 加载评论列表
     */
    public final void loadComments(boolean isRefresh) {
        // 重置页码为第一页
        page = 1;
        // 清空评论列表数据
        if (comments != null) {
            comments.clear();
        }
        // 刷新适配器
        if (adapter != null) {
            // The adapter may still be null if this runs before initView has built it.
            adapter.notifyDataSetChanged();
        }
        // 根据评论类型加载评论
        if (type.equals("1")) {
            // Both branches ask for page 1, because page was reset just above. The last argument
            // is true in both.
            presenter.loadBookComments(bookId, page, true);
        } else {
            presenter.loadCommentsByIndex(bookId, page, "index", true);
        }
    }

    public final void initListeners() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog();
            }
        });
        iv_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog();
            }
        });
    }

    public final void showCommentDialog() {
        commentDialog = new CommentDialog();
        commentDialog.setSendListener(new OnCommentSendListener() {
            @Override
            public void onSend(String content) {
                // Null content is ignored and the dialog stays open. The dialog is dismissed
                // before the request is sent.
                if (content != null) {
                    commentDialog.dismiss();
                    if (type.equals("1")) {
                        presenter.addComment(bookId, content, true);
                    } else {
                        presenter.addReply(bookId, content, "add", true);
                    }
                }
            }
        });
        commentDialog.show(getSupportFragmentManager(), "123");
    }

    @Override
    public void initView() {
        // The listeners only read bookId and type when clicked, so wiring them before the extras
        // are read is enough.
        initListeners();
        // 获取传递的参数
        bookId = getIntent().getStringExtra("bookid");
        type = getIntent().getStringExtra("type");

        // 初始化适配器并设置点赞监听器
        adapter = new CommentAdapter(this, comments);
        adapter.setListener(new CommentVoteListener() {
            @Override
            public void onVote(int position, String commentId) {
                // A like sends the comment id and its list position with false as the last
                // argument. A success reloads the whole list through onRatingSuccess.
                presenter.likeComment(commentId, position, false);
            }
        });

        // 设置RecyclerView
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // 开始加载评论
        loadComments(true);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.app_qrd));
        StatusBarUtils.setLightStatusBar(this, true);
    }

    @Override
    public void onSuccess(ApiResponse<CommentListEntity> result) {
        // The count label shows the size of the accumulated list. For example, a reply with 5
        // comments after a clear shows "(5条)". An empty reply always shows "(0条)".
        if (result.getData().getComment() == null || result.getData().getComment().size() == 0) {
            tv_pl_number.setText("(0条)");
        } else {

            comments.addAll(result.getData().getComment());
            //刷新UI
            tv_pl_number.setText("(" + comments.size() + "条)");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBookSuccess(ApiResponse<CommentListEntity> result) {
        // Same handling as onSuccess, for responses from the book comment call.
        if (result.getData().getComment() == null || result.getData().getComment().size() == 0) {
            tv_pl_number.setText("(0条)");
        } else {

            comments.addAll(result.getData().getComment());
            //刷新UI
            tv_pl_number.setText("(" + comments.size() + "条)");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddSuccess() {
        // After a post, the list is reloaded from page 1.
        showToast("发表成功,审核通过后可查看");
        loadComments(true);
    }

    @Override
    public void onAddBookSuccess() {
        showToast("发表成功,审核通过后可查看");
        loadComments(true);
    }

    @Override
    public void onRatingSuccess() {
        loadComments(true);
    }
}
