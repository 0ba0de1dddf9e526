/*
 * Declares the callbacks a screen implements to receive a ChargeList response, toggle progress,
 * and report failure by message or error-coded response.
 */
package com.app.readbook.view;

import com.app.readbook.bean.ChargeList;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface RCView extends LoadingView {
    void showProgress();

    void hideProgress();

    void onSuccess(ApiResponse<ChargeList> data);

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
