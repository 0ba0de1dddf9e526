/*
 * Declares the callbacks an implementing screen provides for three payloads: an ApiResponse of
 * HomeEntity, one of SignEntity and one of User. The remaining methods report errors, progress and
 * loading state, several overriding LoadingView.
 */
package com.app.readbook.view;

import com.app.readbook.bean.HomeEntity;
import com.app.readbook.bean.SignEntity;
import com.app.readbook.bean.User;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface BookCityView extends LoadingView {

    @Override
    void onErrorCode(ApiResponse msg);
    void onMainSuccess(ApiResponse<HomeEntity> listEntity);

    void onSignSuccess(ApiResponse<SignEntity> statusEntity);
    void onInfoSuccess(ApiResponse<User> statusEntity);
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
