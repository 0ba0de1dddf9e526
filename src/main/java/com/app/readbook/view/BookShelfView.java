/*
 * Declares the callbacks an implementing screen provides: data arrives as an ApiResponse of
 * ShelfBook, SignEntity or User, and onDelSuccess carries no payload. The remaining methods report
 * errors, progress and loading state.
 */
package com.app.readbook.view;

import com.app.readbook.bean.ShelfBook;
import com.app.readbook.bean.SignEntity;
import com.app.readbook.bean.User;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface BookShelfView extends LoadingView {

    @Override
    void onErrorCode(ApiResponse msg);
    void onSuccess(ApiResponse<ShelfBook> listEntity);
    void onSignSuccess(ApiResponse<SignEntity> statusEntity);
    void onInfoSuccess(ApiResponse<User> statusEntity);
    void onDelSuccess();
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
