/*
 * Declares the callbacks a screen implements to receive a RankListEntity response, toggle progress
 * display, and report failure by message or by error-coded response.
 */
package com.app.readbook.view;

import com.app.readbook.bean.RankListEntity;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface RankingListView extends LoadingView {
    void showProgress();

    void hideProgress();

    void onSuccess(ApiResponse<RankListEntity> data);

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
