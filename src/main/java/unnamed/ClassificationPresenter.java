/*
 * Requests one page of a category's books, filtered by word count and by state, from
 * getCategoryBooks. The response goes to the view's onSuccess, and the failure message goes to
 * showError while a view is set. All values travel in one map, the numbers as decimal strings.
 */
package unnamed;

import com.app.readbook.view.ClassiFicationListView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a page of a category's books, by word count (0 all, 1 under 500k, 2 500k-2M, 3 over 2M) and state (1 all, 2 serial, 3 finished).
 */
public class ClassificationPresenter extends BasePresenter<ClassiFicationListView> {
    public ClassificationPresenter(ClassiFicationListView view) {
        super(view);
    }

    /**
     * groupId is sent as "category_id" and type is sent as given. For example, words 1, groupId 8,
     * status 3 and page 1 ask for the first page of finished books under 500k words in category 8.
     */
    public void loadBookList(int words, int groupId, int status, int page, boolean showLoading, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("words", words + "");
        params.put("category_id", groupId + "");
        params.put("status", status + "");
        params.put("p", page + "");
        params.put("type", type);
        addSubscription(ApiClient.getInstance().getApiService().getCategoryBooks(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onError(String msg) {
                        if (ClassificationPresenter.this.view != null) {
                            ClassificationPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        ClassificationPresenter.this.view.onSuccess(data);
                    }
                });
    }
}
