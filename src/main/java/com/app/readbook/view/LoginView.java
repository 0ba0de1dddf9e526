/*
 * Callback contract for a login screen: progress show and hide, a successful ApiResponse carrying
 * the User, and two failure paths, a plain message or a whole error-coded response.
 */
package com.app.readbook.view;

import com.app.readbook.bean.User;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface LoginView extends LoadingView {
    void showProgress();

    void hideProgress();

    void onSuccess(ApiResponse<User> data);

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
