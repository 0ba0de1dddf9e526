/*
 * Declares the callbacks an implementing screen provides for three payloads: an ApiResponse of
 * HomeRdEntity, one of HomeLikeEntity and one of ChangeListEntity. The remaining methods report
 * errors, progress and loading state, several overriding LoadingView.
 */
package com.app.readbook.view;

import com.app.readbook.bean.ChangeListEntity;
import com.app.readbook.bean.HomeLikeEntity;
import com.app.readbook.bean.HomeRdEntity;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface BookCityRDView extends LoadingView {

    @Override
    void onErrorCode(ApiResponse msg);
    void onMainSuccess(ApiResponse<HomeRdEntity> statusEntity);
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
