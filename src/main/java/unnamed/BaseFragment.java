/*
 * Ties a page's view bindings and presenter to the life of its view: both are made once the view
 * exists, and both are released in onDestroyView. Errors from the server reach the user as short
 * toasts.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.readbook.bsae.BaseActivity;

/**
 * A page with its layout, bound views and presenter. Once its view exists it calls, in turn:
 * createPresenter, initData, initWidgets (by default initView), setListeners.
 * Loading and progress show in the hosting BaseActivity.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements LoadingView {
    /**
     * Null until onViewCreated runs, and stays null if createPresenter returns null.
     */
    public P presenter;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Made before initData, so initData and the widget and listener setup can already issue
        // requests.
        presenter = createPresenter();
        initData(savedInstanceState);
        initWidgets();
        setListeners();
    }

    public void initWidgets() {
        initView();
    }

    public void initView() {
    }

    public void setListeners() {
    }

    private BaseActivity<?> host() {
        // Casts the activity, so a host that is not a BaseActivity throws ClassCastException. A
        // detached fragment, whose getActivity is null, throws NullPointerException.
        return (BaseActivity<?>) getActivity();
    }

    @Override
    public void showLoading() {
        host().showLoading();
    }

    @Override
    public void hideLoading() {
        host().hideLoading();
    }

    public void showProgress() {
        host().showProgress();
    }

    public void hideProgress() {
        host().hideProgress();
    }

    @Override
    public void onProgress(int progress) {
        host().onProgress(progress);
    }

    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onErrorCode(ApiResponse model) {
        showToast(model.getMsg());
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after unbinding disposes pending requests, so no reply reaches views that are
        // no longer bound.
        unbinder.unbind();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
