/*
 * Callbacks for a registration screen: onSendSuccess signals a completed send with no data, while
 * onSuccess takes an untyped ApiResponse.
 */
package com.app.readbook.view;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface RegisterView extends LoadingView {
    void showProgress();

    void hideProgress();

    void onSendSuccess();

    void onSuccess(ApiResponse data);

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
