/*
 * Requests a channel's category list and lets only the newest request's success reach the view.
 * Each call increases the loads counter and keeps its own number. A success whose number no longer
 * matches the counter is dropped.
 */
package unnamed;

import com.app.readbook.view.ClassiFicationView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the categories of a channel (1 boy, 2 girl).
 */
public class ClassiFicationPresenter extends BasePresenter<ClassiFicationView> {
    public ClassiFicationPresenter(ClassiFicationView view) {
        super(view);
    }

    public void loadData(int type, boolean showLoading) {
        // Calls 1 and then 2 leave loads at 2, so if call 1 answers last, its data is dropped.
        final int load = ++loads;
        Map<String, String> params = new HashMap<>();
        params.put("type", type + "");
        addSubscription(ApiClient.getInstance().getApiService().getCategoryList(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onError(String msg) {
                        if (ClassiFicationPresenter.this.view != null) {
                            ClassiFicationPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        if (load == loads) ClassiFicationPresenter.this.view.onSuccess(data);
                    }
                });
    }
}
