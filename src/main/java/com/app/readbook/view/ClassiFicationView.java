/*
 * Declares the callbacks an implementing screen provides to receive an ApiResponse carrying a
 * GroupBook, along with error, progress and loading notifications, several of which override
 * LoadingView.
 */
package com.app.readbook.view;

import com.app.readbook.bean.GroupBook;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface ClassiFicationView extends LoadingView {

    @Override
    void onErrorCode(ApiResponse msg);
    void onSuccess(ApiResponse<GroupBook> listEntity);
    void showProgress();
    void hideProgress();
    void showError(String msg);
    @Override
    void onProgress(int progress);
    @Override
    void showLoading();
    @Override
    void hideLoading();
}
