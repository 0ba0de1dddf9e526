/*
 * Callbacks for a recharge screen that receives PayParameter, VIPPayParameter, User data and an
 * order response typed as ZFBPayEntity or WXPayEntity, each on a separate method so no payload
 * needs casting.
 */
package com.app.readbook.view;

import com.app.readbook.bean.PayParameter;
import com.app.readbook.bean.User;
import com.app.readbook.bean.VIPPayParameter;
import com.app.readbook.bean.WXPayEntity;
import com.app.readbook.bean.ZFBPayEntity;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface PayRechargeView extends LoadingView {
    void showProgress();

    void hideProgress();

    void onSuccess(ApiResponse<PayParameter> data);

    /**
     * Separate from onSuccess because its payload is VIPPayParameter rather than PayParameter.
     */
    void onvipSuccess(ApiResponse<VIPPayParameter> data);

    void onUserInfoSuccess(ApiResponse<User> data);

    void onOrderSuccess(ApiResponse<ZFBPayEntity> data);

    void onOrderWXSuccess(ApiResponse<WXPayEntity> data);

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
