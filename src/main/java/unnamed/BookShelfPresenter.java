/*
 * Sends the shelf screen's four requests, and each reply goes to its own view callback: loadShelf
 * to onSuccess, signIn to onSignSuccess, refreshUserInfo to onInfoSuccess and deleteBook to
 * onDelSuccess. Each failure goes to showError, and is skipped when the view is null. Only signIn
 * and deleteBook ask the ResponseCallback to show loading. The shelf and the profile load without
 * it.
 */
package unnamed;

import com.app.readbook.view.BookShelfView;

import java.util.HashMap;

/**
 * The signed-in user's shelf, daily sign-in and profile.
 */
public class BookShelfPresenter extends BasePresenter<BookShelfView> {
    public BookShelfPresenter(BookShelfView view) {
        super(view);
    }

    /**
     * The page arrives as a string and is sent unchanged as "p". This request never shows loading.
     */
    public void loadShelf(String page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("p", page);
        addSubscription(ApiClient.getInstance().getApiService().getShelf(params),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        BookShelfPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (BookShelfPresenter.this.view != null) {
                            BookShelfPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Sends an empty parameter map, and onSignSuccess receives the whole response.
     */
    public void signIn() {
        HashMap<String, String> params = new HashMap<>();
        addSubscription(ApiClient.getInstance().getApiService().signIn(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        BookShelfPresenter.this.view.onSignSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (BookShelfPresenter.this.view != null) {
                            BookShelfPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    public void refreshUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        // The profile request carries the build's channel from ChannelConfig, which starts as
        // "app_gw".
        params.put("channel", ChannelConfig.channel);
        addSubscription(ApiClient.getInstance().getApiService().getUserInfo(params),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        BookShelfPresenter.this.view.onInfoSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (BookShelfPresenter.this.view != null) {
                            BookShelfPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Sends the book's id as "novel_id". onDelSuccess receives nothing from the response.
     */
    public void deleteBook(String bookId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("novel_id", bookId);
        addSubscription(ApiClient.getInstance().getApiService().deleteBookshelf(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        BookShelfPresenter.this.view.onDelSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (BookShelfPresenter.this.view != null) {
                            BookShelfPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
