package unnamed;

import com.app.readbook.bean.BookChapterContent;
import com.app.readbook.database.AppDatabase;
import com.app.readbook.view.MainView;

import java.util.HashMap;
import java.util.List;

public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(MainView view) {
        super(view);
    }

    /**
     * Downloads the chapters from index on, one after another, buying those not paid for from the
     * balance (the reader chose them with their prices). A refusal (600/601, balance short) goes to
     * the view's onErrorCode and ends the download; the end is told through onSuccess.
     */
    public void downloadBook(List<Book2> list, int bookId, int index) {
        // This ends the chain. Once index is past the last chapter, which includes an empty list,
        // onSuccess is told.
        if (index >= list.size()) {
            view.onSuccess();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("novel_id", String.valueOf(bookId));
        params.put("chapter_id", String.valueOf(list.get(index).chapterId));
        // auto=1 goes with every chapter request.
        params.put("auto", "1");
        // User fields are sent only when a non-empty token is held.
        if (UserSession.token != null && UserSession.token.length() > 0) {
            params.put("user_id", UserSession.userId);
            params.put("account", UserSession.account);
        }
        addSubscription(ApiClient.getInstance().getApiService().getChapterContent(params),
                new ResponseCallback<ApiResponse<BookChapterContent>>(view, false) {
                    @Override
                    public void onSuccess(ApiResponse<BookChapterContent> model) {
                        AppDatabase.getInstance().chapterDao().saveContent(model.getData());
                        // The next chapter is requested only after this one is saved, so chapters
                        // are fetched one at a time, in order.
                        downloadBook(list, bookId, index + 1);
                    }

                    @Override
                    public void onError(String msg) {
                        // An error stops the chain: no further chapters are fetched and onSuccess
                        // is not called.
                        if (view != null) {
                            view.showError(msg);
                        }
                    }
                });
    }
}
