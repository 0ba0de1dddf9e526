/*
 * Sends book-detail actions (reward, bookshelf, ticket, vote, star) and loads the detail, the
 * chapter list and user info for a BookDetailView. Each method builds a string map of form
 * parameters and adds user identity fields from UserSession when a token is present. It then
 * registers the API call with addSubscription and a ResponseCallback. Success goes to a view
 * method specific to that action, and each failure goes to showError only if the view is still
 * attached. The boolean given to ResponseCallback is a loading flag: only loadBookDetail hardcodes
 * true, and starBook takes it from its showLoading argument.
 */
package unnamed;

import com.app.readbook.bean.ChapterEntity;
import com.app.readbook.database.AppDatabase;
import com.app.readbook.view.BookDetailView;

import java.util.HashMap;

public class BookDetailPresenter extends BasePresenter<BookDetailView> {
    public BookDetailPresenter(BookDetailView view) {
        super(view);
    }

    /**
     * num is sent as text, and concatenating it with an empty string turns a null num into the
     * literal "null".
     */
    public void rewardBook(String bookId, String num) {
        HashMap<String, String> params = new HashMap<>();
        params.put("novel_id", bookId);
        params.put("num", "" + num);
        // Only a null token is checked here, so an empty token still adds user_id and account;
        // addBookshelf, loadChapters and starBook also require a non-empty token.
        if (UserSession.token != null) {
            params.put("user_id", UserSession.userId);
            params.put("account", UserSession.account);
        }
        // The anonymous callback reaches the view through BookDetailPresenter.this.view, the field
        // inherited from BasePresenter, so it reads that field's value at the time the response
        // arrives.
        addSubscription(ApiClient.getInstance().getApiService().reward(params),
                new ResponseCallback(view,false) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        BookDetailPresenter.this.view.onRewardSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (BookDetailPresenter.this.view != null) {
                            BookDetailPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    public void addBookshelf(String bookId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("novel_id", bookId);
        String token = UserSession.token;
        if (token != null && token.length() > 0) {
            params.put("user_id", UserSession.userId);
            params.put("account", UserSession.account);
        }
        addSubscription(ApiClient.getInstance().getApiService().addBookshelf(params),
                new ResponseCallback(view,false) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        BookDetailPresenter.this.view.onAddBookSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (BookDetailPresenter.this.view != null) {
                            BookDetailPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Same request shape as rewardBook (novel_id, num, identity fields) but sent to sendTicket;
     * only the endpoint and the success callback differ.
     */
    public void sendTicket(String bookId, String num) {
        HashMap<String, String> params = new HashMap<>();
        params.put("novel_id", bookId);
        params.put("num", "" + num);
        if (UserSession.token != null) {
            params.put("user_id", UserSession.userId);
            params.put("account", UserSession.account);
        }
        addSubscription(ApiClient.getInstance().getApiService().sendTicket(params),
                new ResponseCallback(view,false) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        BookDetailPresenter.this.view.onTicketSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (BookDetailPresenter.this.view != null) {
                            BookDetailPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Mirrors sendTicket apart from the endpoint and the onVoteSuccess callback.
     */
    public void voteBook(String bookId, String num) {
        HashMap<String, String> params = new HashMap<>();
        params.put("novel_id", bookId);
        params.put("num", "" + num);
        if (UserSession.token != null) {
            params.put("user_id", UserSession.userId);
            params.put("account", UserSession.account);
        }
        addSubscription(ApiClient.getInstance().getApiService().voteBook(params),
                new ResponseCallback(view,false) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        BookDetailPresenter.this.view.onVoteSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (BookDetailPresenter.this.view != null) {
                            BookDetailPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * sou is forwarded only when it is exactly "1"; any other value, including null, is left out
     * of the request.
     */
    public void loadBookDetail(String bookId, String sou) {
        HashMap<String, String> params = new HashMap<>();
        params.put("novel_id", bookId);
        // Unlike the action methods, this attaches only user_id, without account.
        if (UserSession.token != null) {
            params.put("user_id", UserSession.userId);
        }
        if (sou != null && sou.equals("1")) {
            params.put("sou", sou);
        }
        addSubscription(ApiClient.getInstance().getApiService().getBookDetail(params),
                new ResponseCallback(view,true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        // The raw model goes to the view unchanged; this presenter does not
                        // inspect it.
                        BookDetailPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (BookDetailPresenter.this.view != null) {
                            BookDetailPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * isUpdate lets a caller refresh the stored chapter list without triggering onChapterSuccess.
     */
    public void loadChapters(final String bookId, final boolean isUpdate) {
        HashMap<String, String> params = new HashMap<>();
        params.put("novel_id", bookId);
        String token = UserSession.token;
        if (token != null && token.length() > 0) {
            params.put("account", UserSession.account);
            params.put("user_id", UserSession.userId);
        }
        addSubscription(ApiClient.getInstance().getApiService().getChapterList(params),
                new ResponseCallback(view,false) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        // The response payload is cast to ChapterEntity, so this callback relies
                        // on getChapterList returning that type.
                        ChapterEntity entity = (ChapterEntity) model.getData();
                        // A null entity, a null list or an empty list is ignored: nothing is saved
                        // and the view gets no callback, not even showError.
                        if (entity != null
                                && entity.getChapters() != null
                                && entity.getChapters().size() != 0) {
                            // Chapters are written to the local database under bookId before the
                            // view is notified.
                            AppDatabase.getInstance().chapterDao().saveChapters(entity.getChapters(), bookId, true);
                            if (!isUpdate) {
                                BookDetailPresenter.this.view.onChapterSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (BookDetailPresenter.this.view != null) {
                            BookDetailPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    public void loadUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        // channel is sent on every call; user_id and token are added only when the token is
        // non-null, and here the token itself is sent instead of account.
        params.put("channel", ChannelConfig.channel);
        if (UserSession.token != null) {
            params.put("user_id", UserSession.userId);
            params.put("token", UserSession.token);
        }
        addSubscription(ApiClient.getInstance().getApiService().getUserInfo(params),
                new ResponseCallback(view,false) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        // The whole response model is passed on, so parsing the user data is left
                        // to the view.
                        BookDetailPresenter.this.view.onUserInfoSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (BookDetailPresenter.this.view != null) {
                            BookDetailPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * star is sent as given, and showLoading is handed to the callback so the caller decides on
     * the loading flag.
     */
    public void starBook(String star, String bookId, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        params.put("star", star);
        params.put("novel_id", bookId);
        String token = UserSession.token;
        if (token != null && token.length() > 0) {
            params.put("user_id", UserSession.userId);
        }
        addSubscription(ApiClient.getInstance().getApiService().starBook(params),
                new ResponseCallback(view,showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        BookDetailPresenter.this.view.onStarSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (BookDetailPresenter.this.view != null) {
                            BookDetailPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

}
