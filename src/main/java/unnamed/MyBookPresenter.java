/*
 * Requests pages of two book lists, the user's own from getMyBookList and the collected ones from
 * getMarkBookList. Both send the page as p and deliver to the same onSuccess, so the result alone
 * does not say which list was asked for; the caller must track that itself.
 */
package unnamed;

import com.app.readbook.view.MyBookView;

import java.util.HashMap;

/**
 * Book lists the user made, and those the user collected.
 */
public class MyBookPresenter extends BasePresenter<MyBookView> {
    public MyBookPresenter(MyBookView view) {
        super(view);
    }

    public void loadBookList(int page, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        // Page numbers go as strings, so page 1 is sent as "1".
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getMyBookList(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        MyBookPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors reach showError only while the view is not null.
                        if (MyBookPresenter.this.view != null) {
                            MyBookPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Collected lists come from getMarkBookList with the same page parameter.
     */
    public void loadPublicBookList(int page, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getMarkBookList(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        // Same handler as loadBookList above.
                        MyBookPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (MyBookPresenter.this.view != null) {
                            MyBookPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
