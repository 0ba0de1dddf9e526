// Stand-in for the Tencent QQ SDK's result callback.
package unnamed;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
