/*
 * Requests the boy channel's book city data through ApiClient and hands each reply to its own view
 * callback. loadBoyBooks starts the list afresh by bumping the shared loads counter. loadMoreBooks
 * only records the counter's current value, so a page requested before the latest fresh load is
 * dropped. The hot block refresh is not tied to the counter.
 */
package unnamed;

import com.app.readbook.view.BookCityBoyView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the boy channel's sections, further pages of its "guess you like" list, and its turning editors' block.
 */
public class BookCityBoyPresenter extends BasePresenter<BookCityBoyView> {
    public BookCityBoyPresenter(BookCityBoyView view) {
        super(view);
    }

    public void loadBoyBooks(String type, boolean showLoading) {
        // Each fresh load takes a new number, and only the reply of the newest one reaches
        // onMainSuccess.
        final int load = ++loads;
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        addSubscription(ApiClient.getInstance().getApiService().getBookCityMain(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onError(String msg) {
                        if (BookCityBoyPresenter.this.view != null) {
                            BookCityBoyPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        if (load == loads) BookCityBoyPresenter.this.view.onMainSuccess(data);
                    }
                });
    }

    public void loadMoreBooks(String type, int current) {
        // Not incremented, because extra pages belong to the current load. Example: after
        // loadBoyBooks, loads is 1 and this captures 1; if a refresh makes loads 2 before the page
        // arrives, 1 != 2 and the page is dropped.
        final int load = loads;
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("p", current + "");
        addSubscription(ApiClient.getInstance().getApiService().getBookCityMore(params),
                new ResponseCallback<ApiResponse>(view, false) {
                    @Override
                    public void onError(String msg) {
                        // Errors skip the counter check, so a stale request's failure is still
                        // shown.
                        if (BookCityBoyPresenter.this.view != null) {
                            BookCityBoyPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        if (load == loads) BookCityBoyPresenter.this.view.onMainMoreSuccess(data);
                    }
                });
    }

    public void refreshHotBooks(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        addSubscription(ApiClient.getInstance().getApiService().getBookCityHot(params),
                new ResponseCallback<ApiResponse>(view, false) {
                    @Override
                    public void onError(String msg) {
                        if (BookCityBoyPresenter.this.view != null) {
                            BookCityBoyPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        BookCityBoyPresenter.this.view.onrefreshHomeHotSuccess(data);
                    }
                });
    }
}
