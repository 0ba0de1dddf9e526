package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the screen's view while it lives and the requests made for it.
 */
public class BasePresenter<V extends LoadingView> {
    public V view;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Counts the loads that start a list afresh; a reply to a request made before the latest one
     * is dropped.
     */
    protected int loads;

    public BasePresenter(V view) {
        this.view = view;
    }

    /**
     * The request runs off the main thread; the callback hears the reply on it.
     */
    public <T extends ApiResponse> void addSubscription(Observable<? extends T> observable, ResponseCallback<T> callback) {
        // Once detachView has disposed the set, anything added after is disposed at once, so a
        // late request never runs.
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback));
    }

    /**
     * When the screen goes: no callback reaches it any more.
     */
    public void detachView() {
        // This is final: the set cannot be reused, and later requests from this presenter are
        // cancelled straight away.
        subscriptions.dispose();
        view = null;
    }
}
