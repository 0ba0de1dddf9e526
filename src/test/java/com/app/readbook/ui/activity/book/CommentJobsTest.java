/*
 * Opens the comment screen as user 1, for a book's comments or a book list's comments. It checks
 * that likes, dislikes and sent comments reach the stub server and come back into the rows. open
 * sets the login and waits for the first load. row lays the list out so a row can be found, and
 * send types into the comment dialog.
 */
package com.app.readbook.ui.activity.book;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.readbook.R;
import com.app.readbook.TestSupport;
import com.app.readbook.bean.User;
import com.app.readbook.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The comments screen as the book detail ("2") and a book list ("1") open it: list, like, dislike, send. */
@RunWith(RobolectricTestRunner.class)
public class CommentJobsTest {
    /**
     * The User is read from the server's whole account JSON, not built from the id alone, and the
     * token comes from the server's login. The screen counts as ready once it holds count comments
     * and its count label shows that number.
     */
    static CommentActivity open(StubServer server, String id, String type, int count) {
        JsonObject account = server.state.user("1");
        User user = new Gson().fromJson(account, User.class);
        user.token = server.state.login(account);
        AppUtils.UpdataUserInfo(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
        intent.putExtra("bookid", id);
        intent.putExtra("type", type);
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        TestSupport.await(() -> screen.comments.size() == count);
        assertEquals("(" + count + "条)", screen.tv_pl_number.getText().toString());
        return screen;
    }

    static View row(CommentActivity screen, int position, int id) {
        // The list is laid out at a fixed size by hand because without a layout pass no view
        // holder is bound, and findViewHolderForAdapterPosition returns null.
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 480, 1600);
        return screen.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static void send(CommentActivity screen, String text) {
        screen.tv_comment.performClick();
        // Running the main looper's queued work lets the comment dialog's view exist before its
        // fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = screen.commentDialog.getView();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
        dialog.findViewById(R.id.bt_comment_send).performClick();
    }

    @After
    public void logOut() {
        AppUtils.clearUserInfo();
    }

    @Test
    public void bookCommentsAreLikedDislikedAndRepliedTo() {
        StubServer server = TestSupport.server();
        CommentActivity screen = open(server, "1", "2", 2);
        assertEquals("节奏很稳，结局也圆满。", ((TextView) row(screen, 0, R.id.item_comment_list_tcontent)).getText().toString());

        // Liking the first comment raises its shown count to 6, and disliking the second raises
        // its count to 1.
        row(screen, 0, R.id.item_comment_list_lgood).performClick();
        TestSupport.await(() -> screen.comments.size() == 2 && screen.comments.get(0).getIs_good());
        assertEquals("6", ((TextView) row(screen, 0, R.id.item_comment_list_tgood)).getText().toString());
        row(screen, 1, R.id.item_comment_list_lbad).performClick();
        TestSupport.await(() -> screen.comments.size() == 2 && screen.comments.get(1).getIs_bad());
        assertEquals("1", ((TextView) row(screen, 1, R.id.item_comment_list_tbad)).getText().toString());

        // An empty text only gets a toast, while a sent comment is listed first as the third
        // comment.
        send(screen, "");
        TestSupport.await(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        send(screen, "渡口那段也好看");
        TestSupport.await(() -> screen.comments.size() == 3);
        assertEquals("渡口那段也好看", ((TextView) row(screen, 0, R.id.item_comment_list_tcontent)).getText().toString());
    }

    @Test
    public void bookListCommentIsAdded() {
        StubServer server = TestSupport.server();
        CommentActivity screen = open(server, "1", "1", 1);
        send(screen, "收藏了");
        TestSupport.await(() -> screen.comments.size() == 2);
        assertEquals("收藏了", screen.comments.get(0).getContent());
    }
}
