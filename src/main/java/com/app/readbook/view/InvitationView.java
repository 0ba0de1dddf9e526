/*
 * Declares the callbacks an implementing screen provides to receive an ApiResponse carrying a
 * RecordLlistEntity, along with error, progress and loading notifications, several of which
 * override LoadingView.
 */
package com.app.readbook.view;

import com.app.readbook.bean.RecordLlistEntity;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface InvitationView extends LoadingView {

    @Override
    void onErrorCode(ApiResponse msg);
    void onSuccess(ApiResponse<RecordLlistEntity> listEntity);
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
