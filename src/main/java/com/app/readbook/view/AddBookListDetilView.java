/*
 * Declares what an implementing screen must provide: one method receives an ApiResponse carrying
 * an AddBookDetilEntity, five parameterless methods each signal a completed action, and the rest
 * report errors, progress and loading state.
 */
package com.app.readbook.view;

import com.app.readbook.bean.AddBookDetilEntity;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface AddBookListDetilView extends LoadingView {
    @Override
    void onErrorCode(ApiResponse msg);
    void onSuccess(ApiResponse<AddBookDetilEntity> listEntity);
    void onAddVoteSuccess();
    void onAddMarkSuccess();
    void onAddBookListSuccess();
    void onAddBookSuccess();
    void onDeleBookSuccess();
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
