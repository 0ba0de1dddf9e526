// Stand-in for the Tencent QQ SDK's default result callback, which ignores every result.
package unnamed;

public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }
}
