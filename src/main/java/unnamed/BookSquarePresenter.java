/*
 * Requests one page of readers' book lists from getBookSquare. The response goes to the view's
 * onSuccess, and the failure message goes to showError while the view is set. The page is sent as
 * "p", and showLoading goes to the ResponseCallback.
 */
package unnamed;

import com.app.readbook.view.BookSquareView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a page of the readers' book lists.
 */
public class BookSquarePresenter extends BasePresenter<BookSquareView> {
    public BookSquarePresenter(BookSquareView view) {
        super(view);
    }

    public void loadBookSquare(int page, boolean showLoading) {
        Map<String, String> params = new HashMap<>();
        // This is the only parameter, and page 3 is sent as "3".
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getBookSquare(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onError(String msg) {
                        if (BookSquarePresenter.this.view != null) {
                            BookSquarePresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        BookSquarePresenter.this.view.onSuccess(data);
                    }
                });
    }
}
