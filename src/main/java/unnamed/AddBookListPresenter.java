/*
 * Sends one request to create a book list, with its title, intro and first book. The result goes
 * to the view's onSuccess or showError.
 */
package unnamed;

import com.app.readbook.view.AddBookView;

import java.util.HashMap;

/**
 * Makes a book list with its first book.
 */
public class AddBookListPresenter extends BasePresenter<AddBookView> {
    public AddBookListPresenter(AddBookView view) {
        super(view);
    }

    public void createBookList(String title, String intro, String bookId, String fraction, String contents, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("intro", intro);
        params.put("novel_id", bookId);
        params.put("fraction", fraction);
        params.put("contents", contents);
        // Unlike the detail presenter, the caller chooses through showLoading whether the callback
        // shows loading.
        addSubscription(ApiClient.getInstance().getApiService().createBookList(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        AddBookListPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        // An error reaches the view only while it is still attached.
                        if (AddBookListPresenter.this.view != null) {
                            AddBookListPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
