/*
 * Declares the callbacks an implementing screen provides: two methods each receive an ApiResponse
 * of CommentListEntity, three parameterless methods signal completed actions, and the rest report
 * errors, progress and loading state.
 */
package com.app.readbook.view;

import com.app.readbook.bean.CommentListEntity;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface CommentView extends LoadingView {

    @Override
    void onErrorCode(ApiResponse msg);
    void onSuccess(ApiResponse<CommentListEntity> dataApiResponse);
    void onBookSuccess(ApiResponse<CommentListEntity> dataApiResponse);
    void onRatingSuccess();
    void onAddSuccess();
    void onAddBookSuccess();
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
