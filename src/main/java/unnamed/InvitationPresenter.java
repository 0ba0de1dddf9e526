/*
 * Requests one page of invitation reward records and passes the result to the view's onSuccess, or
 * the message to showError.
 */
package unnamed;

import com.app.readbook.view.InvitationView;

import java.util.HashMap;

/**
 * Rewards for the users that the user invited.
 */
public class InvitationPresenter extends BasePresenter<InvitationView> {
    public InvitationPresenter(InvitationView view) {
        super(view);
    }

    public void requestRecords(int page, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        // The page goes as the string parameter p, so page 1 is sent as "1".
        params.put("p", page + "");
        // showLoading is passed to ResponseCallback as given.
        addSubscription(ApiClient.getInstance().getApiService().getInviteList(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        InvitationPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        // The error path checks for a missing view before showing the message.
                        if (InvitationPresenter.this.view != null) {
                            InvitationPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
