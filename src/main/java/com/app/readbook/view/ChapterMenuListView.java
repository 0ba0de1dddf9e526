/*
 * Declares the callbacks an implementing screen provides, where success is signalled without any
 * payload, alongside error, progress and loading notifications.
 */
package com.app.readbook.view;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface ChapterMenuListView extends LoadingView {

    @Override
    void onErrorCode(ApiResponse msg);
    void onSuccess();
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
