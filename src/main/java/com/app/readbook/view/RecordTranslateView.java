/*
 * Declares the callbacks a screen implements to receive a PayListEntity response, toggle progress
 * display, and report failure by message or error-coded response.
 */
package com.app.readbook.view;

import com.app.readbook.bean.PayListEntity;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface RecordTranslateView extends LoadingView {
    void showProgress();

    void hideProgress();

    void onSuccess(ApiResponse<PayListEntity> data);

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
