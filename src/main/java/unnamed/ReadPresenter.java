/*
 * Sends the reader's book requests and stores what comes back before telling the view. Every
 * request starts from params, so a logged-in user's id and account go along with the book id. The
 * chapter list is saved through the chapter DAO and then announced. A chapter's text is saved and
 * then announced, or saved silently when fetched ahead. Buying a chapter sets its local price to 0
 * before its text is saved.
 */
package unnamed;

import com.app.readbook.bean.BookChapterContent;
import com.app.readbook.bean.ChapterEntity;
import com.app.readbook.database.AppDatabase;
import com.app.readbook.view.ReadView;

import java.util.HashMap;

/**
 * The reader's requests: the chapter list and chapter texts go to the database before the view
 * hears of them. A chapter not paid for comes back through the view's onErrorCode (600/601).
 */
public class ReadPresenter extends BasePresenter<ReadView> {
    public ReadPresenter(ReadView view) {
        super(view);
    }

    /**
     * The user fields go in only when the session token is non-null and non-empty; otherwise only
     * novel_id is sent.
     */
    private HashMap<String, String> params(String bookId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("novel_id", bookId);
        if (UserSession.token != null && UserSession.token.length() > 0) {
            params.put("user_id", UserSession.userId);
            params.put("account", UserSession.account);
        }
        return params;
    }

    /**
     * The chapters are saved under bookId when the reply carries them, and updateChapter is called
     * either way, so a code 200 reply with no chapters still tells the view.
     */
    public void getChapterList(String bookId, int page, boolean showLoading) {
        addSubscription(ApiClient.getInstance().getApiService().getChapterList(params(bookId)),
                new ResponseCallback<ApiResponse<ChapterEntity>>(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse<ChapterEntity> model) {
                        if (model.getData() != null && model.getData().getChapters() != null) {
                            AppDatabase.getInstance().chapterDao().saveChapters(model.getData().getChapters(), bookId, true);
                        }
                        view.updateChapter();
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed request reports through errorUpdateChapter; its message is not
                        // passed on.
                        if (view != null) {
                            view.errorUpdateChapter();
                        }
                    }
                });
    }

    /**
     * saveMoney: the server buys the chapter from the balance when it is not paid for.
     */
    public void downloadChapter(String bookId, String chapterId, boolean saveMoney) {
        HashMap<String, String> params = params(bookId);
        params.put("chapter_id", chapterId);
        params.put("auto", saveMoney ? "1" : "0");
        addSubscription(ApiClient.getInstance().getApiService().getChapterContent(params),
                new ResponseCallback<ApiResponse<BookChapterContent>>(view, false) {
                    @Override
                    public void onSuccess(ApiResponse<BookChapterContent> model) {
                        // The text is saved before onChapterSuccess, so the stored chapter exists
                        // by the time the view is told.
                        AppDatabase.getInstance().chapterDao().saveContent(model.getData());
                        view.onChapterSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (view != null) {
                            view.errorChapter();
                        }
                    }
                });
    }

    /**
     * Fetches a chapter ahead of reading; only a chapter that may be read is kept, nothing is shown.
     */
    public void autoDownloadChapter(String bookId, String chapterId, boolean saveMoney) {
        HashMap<String, String> params = params(bookId);
        params.put("chapter_id", chapterId);
        params.put("auto", saveMoney ? "1" : "0");
        addSubscription(ApiClient.getInstance().getApiService().getChapterContent(params),
                new ResponseCallback<ApiResponse<BookChapterContent>>(view, false) {
                    @Override
                    public void onNext(ApiResponse<BookChapterContent> model) {
                        // Overriding onNext keeps the base class from sending a non-200 reply,
                        // such as an unpaid chapter, to the view's onErrorCode. Such a reply is
                        // simply dropped, and because onError is empty, a failed prefetch stays
                        // silent too.
                        if (model.getCode() == 200) {
                            onSuccess(model);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse<BookChapterContent> model) {
                        AppDatabase.getInstance().chapterDao().saveContent(model.getData());
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }

    /**
     * chapterId must be decimal digits, since Long.parseLong turns "1024" into 1024 for the local
     * record and throws NumberFormatException on anything else.
     */
    public void buyChapter(int bookId, String chapterId) {
        HashMap<String, String> params = params(String.valueOf(bookId));
        params.put("chapter_id", chapterId);
        addSubscription(ApiClient.getInstance().getApiService().buyChapter(params),
                new ResponseCallback<ApiResponse<BookChapterContent>>(view, true) {
                    @Override
                    public void onSuccess(ApiResponse<BookChapterContent> model) {
                        // Order matters: the chapter's price is set to 0 in the database first,
                        // then its text is stored, and only then is the view told.
                        AppDatabase.getInstance().chapterDao().updateChapterMoney(bookId, Long.parseLong(chapterId), 0);
                        AppDatabase.getInstance().chapterDao().saveContent(model.getData());
                        view.onChapterSuccess();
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
     * Sends the book id with the user fields from params and no loading view; success calls
     * onAddBookSuccess.
     */
    public void addBookShelf(int bookId) {
        addSubscription(ApiClient.getInstance().getApiService().addBookshelf(params(String.valueOf(bookId))),
                new ResponseCallback<ApiResponse>(view, false) {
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
}
