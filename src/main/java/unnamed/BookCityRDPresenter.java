/*
 * Makes the same three kinds of request as the boy channel presenter, but the first page comes
 * from getBookCityRecommend. Paging and the hot block use the same getBookCityMore and
 * getBookCityHot endpoints, with this tab's type. Fresh loads and extra pages are matched through
 * the inherited loads counter, so a page from an older load is thrown away.
 */
package unnamed;

import com.app.readbook.view.BookCityRDView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the recommend tab ("3"): its sections, further pages of its "guess you like" list, and its turning hot block.
 */
public class BookCityRDPresenter extends BasePresenter<BookCityRDView> {
    public BookCityRDPresenter(BookCityRDView view) {
        super(view);
    }

    public void loadHomeData(String type, boolean showLoading) {
        // Incremented before the request, so two quick refreshes get 1 and 2, and only the second
        // one's reply is shown.
        final int load = ++loads;
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        addSubscription(ApiClient.getInstance().getApiService().getBookCityRecommend(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onError(String msg) {
                        // detachView sets view to null, hence the check.
                        if (BookCityRDPresenter.this.view != null) {
                            BookCityRDPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        if (load == loads) BookCityRDPresenter.this.view.onMainSuccess(data);
                    }
                });
    }

    public void loadMoreData(String type, int page) {
        // Reads without incrementing: a page asked for under load 2 is kept only if loads is still
        // 2 when it arrives.
        final int load = loads;
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getBookCityMore(params),
                new ResponseCallback<ApiResponse>(view, false) {
                    @Override
                    public void onError(String msg) {
                        if (BookCityRDPresenter.this.view != null) {
                            BookCityRDPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        if (load == loads) BookCityRDPresenter.this.view.onMainMoreSuccess(data);
                    }
                });
    }

    public void refreshHot(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        addSubscription(ApiClient.getInstance().getApiService().getBookCityHot(params),
                new ResponseCallback<ApiResponse>(view, false) {
                    @Override
                    public void onError(String msg) {
                        if (BookCityRDPresenter.this.view != null) {
                            BookCityRDPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        // The hot block has no load check, so its reply is passed on whenever it
                        // arrives, even after a fresh load.
                        BookCityRDPresenter.this.view.onrefreshHomeHotSuccess(data);
                    }
                });
    }
}
