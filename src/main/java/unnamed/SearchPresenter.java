/*
 * Sends search, hot-list and add-to-shelf requests, each with its own reply method on the view.
 * Results go to onSuccess, the hot list to onHitSuccess and a shelf add to onAddBookSuccess. Any
 * failed request's message goes to showError.
 */
package unnamed;

import com.app.readbook.view.SearchView;

import java.util.HashMap;

/**
 * Book search, the hot list and adding a found book to the shelf.
 */
public class SearchPresenter extends BasePresenter<SearchView> {
    public SearchPresenter(SearchView view) {
        super(view);
    }

    /**
     * The keyword is sent as given, with the page as p, so ("abc", 1, true) sends keyword=abc and
     * p=1 and shows the loading view until the reply completes.
     */
    public void search(String keyword, int page, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().searchBook(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        SearchPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (SearchPresenter.this.view != null) {
                            SearchPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Sends no parameters and runs without the loading view.
     */
    public void getHotList() {
        HashMap<String, String> params = new HashMap<>();
        addSubscription(ApiClient.getInstance().getApiService().getHotSearch(params),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        SearchPresenter.this.view.onHitSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (SearchPresenter.this.view != null) {
                            SearchPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Only novel_id is sent, with no user id or account as in the reader's shelf request, and the
     * loading view shows while the request runs.
     */
    public void addBook(String bookId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("novel_id", bookId);
        addSubscription(ApiClient.getInstance().getApiService().addBookshelf(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        SearchPresenter.this.view.onAddBookSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (SearchPresenter.this.view != null) {
                            SearchPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
