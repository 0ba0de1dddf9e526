/*
 * Callbacks for a user screen that can receive two results, the User data through onSuccess and a
 * SignEntity through onSignSuccess, alongside the common progress and error callbacks.
 */
package com.app.readbook.view;

import com.app.readbook.bean.SignEntity;
import com.app.readbook.bean.User;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface MyView extends LoadingView {
    void showProgress();

    void hideProgress();

    void onSuccess(ApiResponse<User> data);

    void onSignSuccess(ApiResponse<SignEntity> data);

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
