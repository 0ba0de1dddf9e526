/*
 * Declares the callbacks an implementing screen provides to receive an ApiResponse carrying a
 * BookHistoryList, along with error, progress and loading notifications, several of which override
 * LoadingView.
 */
package com.app.readbook.view;

import com.app.readbook.bean.BookHistoryList;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface BookHistoryView extends LoadingView {

    @Override
    void onErrorCode(ApiResponse msg);
    void onSuccess(ApiResponse<BookHistoryList> dataApiResponse);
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
