/*
 * Requests one page of the user's comments through getMyComments. The response goes to the view's
 * onSuccess, and the failure message goes to showError while a view is set. The page number is
 * sent as "p", and showLoading goes to the ResponseCallback.
 */
package unnamed;

import com.app.readbook.view.BookReviewView;

import java.util.HashMap;

/**
 * The user's comments on books.
 */
public class BookReviewPresenter extends BasePresenter<BookReviewView> {
    public BookReviewPresenter(BookReviewView view) {
        super(view);
    }

    public void requestBooks(int page, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        // This is the only parameter, and page 1 is sent as "1".
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getMyComments(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        BookReviewPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (BookReviewPresenter.this.view != null) {
                            BookReviewPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
