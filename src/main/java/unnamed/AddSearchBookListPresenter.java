/*
 * Fetches the two sources a book list can take books from: one page of the user's shelf, or one
 * page of keyword search results. Both send the page number as the form field "p" through the
 * shared ApiClient. Each hands its reply to a different view callback, so the view can tell which
 * source answered. Failures from either go to showError.
 */
package unnamed;

import com.app.readbook.view.AddSearchBookListView;

import java.util.HashMap;

/**
 * Books to put in a book list: the shelf, or a search.
 */
public class AddSearchBookListPresenter extends BasePresenter<AddSearchBookListView> {
    public AddSearchBookListPresenter(AddSearchBookListView view) {
        super(view);
    }

    public void loadBooks(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("p", page + "");
        // Passes true where search passes its showLoading flag, so a shelf load always asks for
        // the loading indicator.
        addSubscription(ApiClient.getInstance().getApiService().getShelf(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        AddSearchBookListPresenter.this.view.onShelfSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        // detachView sets view to null, so it is checked before use.
                        if (AddSearchBookListPresenter.this.view != null) {
                            AddSearchBookListPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    public void search(String keyword, int page, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().searchBook(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        AddSearchBookListPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (AddSearchBookListPresenter.this.view != null) {
                            AddSearchBookListPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
