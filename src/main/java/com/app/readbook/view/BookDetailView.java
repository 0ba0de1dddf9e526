/*
 * Declares the callbacks an implementing screen provides: one receives an ApiResponse of
 * BookDetailData and another an ApiResponse of User. Six parameterless methods each signal a
 * completed action, and the rest report errors, progress and loading state.
 */
package com.app.readbook.view;

import com.app.readbook.bean.BookDetailData;
import com.app.readbook.bean.User;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface BookDetailView extends LoadingView {

    @Override
    void onErrorCode(ApiResponse msg);
    void onSuccess(ApiResponse<BookDetailData> detailDataApiResponse);
    void onUserInfoSuccess(ApiResponse<User> listEntity);
    void   onChapterSuccess();
    void   onAddBookSuccess();
    void onVoteSuccess();
    void onTicketSuccess();
    void onRewardSuccess();
    void onStarSuccess();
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
