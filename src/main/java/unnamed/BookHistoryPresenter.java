/*
 * Requests one page of the reading history through getReadHistory. The response goes to the view's
 * onSuccess, and a failure message goes to showError. The page number is sent as the parameter
 * "p", and showLoading is passed to the ResponseCallback unchanged.
 */
package unnamed;

import com.app.readbook.view.BookHistoryView;

import java.util.HashMap;

/**
 * The books the user has read, latest first.
 */
public class BookHistoryPresenter extends BasePresenter<BookHistoryView> {
    public BookHistoryPresenter(BookHistoryView view) {
        super(view);
    }

    public void loadHistory(int page, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        // This is the only parameter sent, and page 2 goes as the string "2".
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getReadHistory(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        BookHistoryPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        // The error is dropped when the view is null.
                        if (BookHistoryPresenter.this.view != null) {
                            BookHistoryPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
