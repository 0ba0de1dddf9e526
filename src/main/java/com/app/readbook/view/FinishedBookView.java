/*
 * Declares the callbacks an implementing screen provides for three payloads: an ApiResponse of
 * HomeWBEntity, one of HomeLikeEntity and one of ChangeListEntity. The remaining methods report
 * errors, progress and loading state, several overriding LoadingView.
 */
package com.app.readbook.view;

import com.app.readbook.bean.ChangeListEntity;
import com.app.readbook.bean.HomeLikeEntity;
import com.app.readbook.bean.HomeWBEntity;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface FinishedBookView extends LoadingView {

    @Override
    void onErrorCode(ApiResponse msg);
    void onMainSuccess(ApiResponse<HomeWBEntity> statusEntity);
    void onMainMoreSuccess(ApiResponse<HomeLikeEntity> statusEntity);
    void onrefreshHomeHotSuccess(ApiResponse<ChangeListEntity> statusEntity);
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
