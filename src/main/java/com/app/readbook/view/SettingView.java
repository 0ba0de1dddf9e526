/*
 * Callbacks for a settings screen; both success callbacks carry no data, with onDelSuccess kept
 * apart from onSuccess so each outcome has its own method.
 */
package com.app.readbook.view;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface SettingView extends LoadingView {
    void showProgress();

    void hideProgress();

    void showError(String message);

    @Override
    void onErrorCode(ApiResponse baseBean);

    @Override
    void showLoading();

    @Override
    void hideLoading();

    @Override
    void onProgress(int progress);

    void onSuccess();

    void onDelSuccess();
}
