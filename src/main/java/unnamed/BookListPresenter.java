/*
 * Loads one page of books for a list screen from one of two endpoints, and both answer through the
 * same view callbacks. loadBookList asks getChannelBooks by section code and channel, while
 * loadBookListByName asks getSpecialBooks by id. Each number is sent as a decimal string, and
 * errors reach showError only while the view is set.
 */
package unnamed;

import com.app.readbook.view.BookListView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a page of a home section's books (section code and channel), or of a special's books.
 */
public class BookListPresenter extends BasePresenter<BookListView> {
    public BookListPresenter(BookListView view) {
        super(view);
    }

    /**
     * name is the section code and type is the channel, so name 3, type 1 and page 2 send name
     * "3", type "1" and p "2".
     */
    public void loadBookList(int name, int type, int page, boolean showLoading) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name + "");
        params.put("type", type + "");
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getChannelBooks(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onError(String msg) {
                        if (BookListPresenter.this.view != null) {
                            BookListPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        BookListPresenter.this.view.onSuccess(data);
                    }
                });
    }

    /**
     * Sends only the id and the page, e.g. id 7 and page 1 as "7" and "1". Its response reaches
     * the same onSuccess as loadBookList.
     */
    public void loadBookListByName(int id, int page, boolean showLoading) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getSpecialBooks(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onError(String msg) {
                        if (BookListPresenter.this.view != null) {
                            BookListPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        BookListPresenter.this.view.onSuccess(data);
                    }
                });
    }
}
