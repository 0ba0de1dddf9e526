/*
 * Callbacks for a payment screen with four kinds of result: PayParameter via onSuccess, User data
 * via onUserInfoSuccess, and an order response typed as either ZFBPayEntity or WXPayEntity on its
 * own method.
 */
package com.app.readbook.view;

import com.app.readbook.bean.PayParameter;
import com.app.readbook.bean.User;
import com.app.readbook.bean.WXPayEntity;
import com.app.readbook.bean.ZFBPayEntity;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface PayDetailView extends LoadingView {
    void showProgress();

    void hideProgress();

    void onSuccess(ApiResponse<PayParameter> data);

    void onUserInfoSuccess(ApiResponse<User> data);

    void onOrderSuccess(ApiResponse<ZFBPayEntity> data);

    void onOrderWXSuccess(ApiResponse<WXPayEntity> data);

    /**
     * Shared by every request on this screen when only a text message is available.
     */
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
