package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * One reply for a screen: code 200 goes to onSuccess, any other code to the view's onErrorCode
 * with the reply as it came, a failed request to onError with its message. The view's loading
 * shows meanwhile when asked.
 */
public abstract class ResponseCallback<T extends ApiResponse> extends DisposableObserver<T> {
    private final LoadingView view;
    private final boolean showLoading;

    public ResponseCallback(LoadingView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(T model);

    public abstract void onError(String msg);

    @Override
    protected void onStart() {
        // view must be non-null when showLoading is true.
        if (showLoading) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T model) {
        // Only code 200 reaches onSuccess. Other codes reach neither onSuccess nor
        // onError(String).
        if (model.getCode() == 200) {
            onSuccess(model);
        } else {
            // Passes the reply on as it came. view must be non-null here even when no loading is
            // shown.
            view.onErrorCode(model);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Hidden before onError so the error is not shown under the loading view.
        hideLoading();
        // Falls back to toString, so onError never gets a null message.
        onError(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
        // Hides the loading view after a reply with any code.
        hideLoading();
    }

    private void hideLoading() {
        if (showLoading) {
            view.hideLoading();
        }
    }
}
