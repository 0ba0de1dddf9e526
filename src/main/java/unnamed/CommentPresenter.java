/*
 * Sends comment requests for book lists and for books, and votes on comments, with each reply
 * going to its own view callback. Each request builds a fresh map through params(), which adds
 * user_id only while a session token is held, and then adds its own fields. Book comments are
 * listed and added through the single comment endpoint. Failures go to showError, and are skipped
 * once the view is null.
 */
package unnamed;

import com.app.readbook.bean.CommentListEntity;
import com.app.readbook.view.CommentView;

import java.util.HashMap;

/**
 * Comments on a book list (loadBookComments/addComment) and on a book (act "index" lists, "add"
 * adds), and votes on a comment (type 1 good, 2 bad).
 */
public class CommentPresenter extends BasePresenter<CommentView> {
    public CommentPresenter(CommentView view) {
        super(view);
    }

    /**
     * A null or empty token leaves user_id out completely. Otherwise UserSession.userId is sent as
     * it is.
     */
    private HashMap<String, String> params() {
        HashMap<String, String> params = new HashMap<>();
        if (UserSession.token != null && UserSession.token.length() > 0) {
            params.put("user_id", UserSession.userId);
        }
        return params;
    }

    /**
     * Sends booklist_id and the page, with page 2 as "2". The CommentListEntity reply goes to
     * onBookSuccess.
     */
    public void loadBookComments(String bookListId, int page, boolean showLoading) {
        HashMap<String, String> params = params();
        params.put("booklist_id", bookListId);
        params.put("p", String.valueOf(page));
        addSubscription(ApiClient.getInstance().getApiService().getBookListComments(params),
                new ResponseCallback<ApiResponse<CommentListEntity>>(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse<CommentListEntity> model) {
                        view.onBookSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (view != null) {
                            view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Posts the content under the book list. onAddBookSuccess takes no arguments, so the reply
     * body is not passed on.
     */
    public void addComment(String bookListId, String content, boolean showLoading) {
        HashMap<String, String> params = params();
        params.put("booklist_id", bookListId);
        params.put("content", content);
        addSubscription(ApiClient.getInstance().getApiService().addBookListComment(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        view.onAddBookSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (view != null) {
                            view.showError(msg);
                        }
                    }
                });
    }

    /**
     * act is sent unchanged alongside novel_id and the page, e.g. page 1 as "1", and the reply
     * goes to onSuccess.
     */
    public void loadCommentsByIndex(String bookId, int page, String act, boolean showLoading) {
        HashMap<String, String> params = params();
        params.put("novel_id", bookId);
        params.put("p", String.valueOf(page));
        params.put("act", act);
        addSubscription(ApiClient.getInstance().getApiService().comment(params),
                new ResponseCallback<ApiResponse<CommentListEntity>>(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse<CommentListEntity> model) {
                        view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (view != null) {
                            view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Shares the comment endpoint with loadCommentsByIndex, but sends content instead of a page.
     * onAddSuccess receives nothing from the reply.
     */
    public void addReply(String bookId, String content, String act, boolean showLoading) {
        HashMap<String, String> params = params();
        params.put("novel_id", bookId);
        params.put("content", content);
        params.put("act", act);
        addSubscription(ApiClient.getInstance().getApiService().comment(params),
                new ResponseCallback<ApiResponse<CommentListEntity>>(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse<CommentListEntity> model) {
                        view.onAddSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (view != null) {
                            view.showError(msg);
                        }
                    }
                });
    }

    /**
     * type is sent as given, so 1 goes as "1", together with the comment's id. onRatingSuccess is
     * told only that the vote worked.
     */
    public void likeComment(String commentId, int type, boolean showLoading) {
        HashMap<String, String> params = params();
        params.put("comment_id", commentId);
        params.put("type", String.valueOf(type));
        addSubscription(ApiClient.getInstance().getApiService().likeComment(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        view.onRatingSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (view != null) {
                            view.showError(msg);
                        }
                    }
                });
    }
}
