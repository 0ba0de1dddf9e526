/*
 * Callbacks for the main screen; unlike most sibling views, onSuccess carries no payload, so the
 * implementer learns only that the operation finished.
 */
package com.app.readbook.view;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface MainView extends LoadingView {
    void showProgress();

    void hideProgress();

    void onSuccess();

    void showError(String message);

    @Override
    void onErrorCode(ApiResponse baseBean);

    @Override
    void showLoading();

    @Override
    void hideLoading();

    @Override
    void onProgress(int progress);
}
