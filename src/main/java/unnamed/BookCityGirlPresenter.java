/*
 * Requests book-city listings for one type and forwards each reply to a BookCityGirlView: the main
 * page, further pages, and the hot list. Each request is registered through addSubscription with a
 * ResponseCallback, and errors go to showError when a view is attached. Main and page results
 * share the inherited loads counter, so such a reply is delivered only if no newer main load began
 * after its request.
 */
package unnamed;

import com.app.readbook.view.BookCityGirlView;

import java.util.HashMap;
import java.util.Map;

public class BookCityGirlPresenter extends BasePresenter<BookCityGirlView> {
    public BookCityGirlPresenter(BookCityGirlView view) {
        super(view);
    }

    public void loadGirlBooks(String type, boolean showLoading) {
        // Each main load claims a new number. If loadGirlBooks is called twice, loads goes 1 then
        // 2, and the first reply, holding 1, is dropped.
        final int load = ++loads;
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        addSubscription(ApiClient.getInstance().getApiService().getBookCityMain(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onError(String msg) {
                        if (BookCityGirlPresenter.this.view != null) {
                            BookCityGirlPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        if (load == loads) BookCityGirlPresenter.this.view.onMainSuccess(data);
                    }
                });
    }

    public void loadMoreBooks(String type, int current) {
        // Takes the current number without incrementing it. A page request sent before a later
        // loadGirlBooks is discarded, while several page requests never cancel each other.
        final int load = loads;

        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // The page index is sent as a decimal string, so 3 becomes "3".
        params.put("p", current + "");
        addSubscription(ApiClient.getInstance().getApiService().getBookCityMore(params),
                new ResponseCallback<ApiResponse>(view, false) {
                    @Override
                    public void onError(String msg) {
                        if (BookCityGirlPresenter.this.view != null) {
                            BookCityGirlPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        if (load == loads) BookCityGirlPresenter.this.view.onMainMoreSuccess(data);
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
                        if (BookCityGirlPresenter.this.view != null) {
                            BookCityGirlPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        // Hot-list replies skip the loads check and are always delivered.
                        BookCityGirlPresenter.this.view.onrefreshHomeHotSuccess(data);
                    }
                });
    }

}
