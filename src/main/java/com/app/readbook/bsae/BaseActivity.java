/*
 * Base for screens that show loading and progress through dialogs and report errors as toasts.
 * Subclasses supply the layout and presenter and override only the empty hooks they need. Both
 * dialogs are created on first use and reused, and onDestroy dismisses them, unbinds the views and
 * detaches the presenter.
 */
package com.app.readbook.bsae;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.readbook.ui.views.LoadingDialog;
import com.app.readbook.ui.views.ProgressDialog;

import unnamed.ApiResponse;
import unnamed.BasePresenter;
import unnamed.LoadingView;

/**
 * A screen with its layout, bound views and presenter. onCreate calls, in turn: getLayoutId,
 * createPresenter, initStatusBar, onPrepare, initView, initData (by default initViews).
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements LoadingView {
    /**
     * Null until createPresenter returns during onCreate, and still null afterwards if a subclass
     * returns null.
     */
    public P presenter;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the bound views in
        // it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // The presenter exists before initView, so click listeners set up there can call it.
        presenter = createPresenter();
        initStatusBar();
        onPrepare();
        initView();
        initData();
    }

    public void initStatusBar() {
    }

    public void onPrepare() {
    }

    public void initView() {
    }

    public void initData() {
        initViews();
    }

    public void initViews() {
    }

    public void onRetry() {
    }

    @Override
    public void showLoading() {
        // One LoadingDialog per activity; repeated calls show the same instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onProgress(int progress) {
        // Progress updates are dropped until showProgress has created the dialog.
        if (progressDialog != null) {
            progressDialog.updateProgress(progress);
        }
    }

    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onErrorCode(ApiResponse model) {
        // The toast shows the message carried by the response.
        showToast(model.getMsg());
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialogs are dismissed while the activity still exists, so none stays open after it
        // closes.
        hideLoading();
        hideProgress();
        unbinder.unbind();
        // A null presenter is skipped, since createPresenter may return null.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
