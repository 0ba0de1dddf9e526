/*
 * Callbacks for a screen with two separate results, MTList through onSuccess and MTHList through
 * onHSuccess, plus the shared progress, message-error and error-code callbacks.
 */
package com.app.readbook.view;

import com.app.readbook.bean.MTHList;
import com.app.readbook.bean.MTList;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface MonthlyTicketView extends LoadingView {
    void showProgress();

    void hideProgress();

    void onSuccess(ApiResponse<MTList> data);

    /**
     * Kept apart from onSuccess because its payload type differs.
     */
    void onHSuccess(ApiResponse<MTHList> data);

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
