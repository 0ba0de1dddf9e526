/*
 * Callbacks for a search screen with three outcomes: a BookListEntity result through onSuccess, a
 * RankListEntity result through onHitSuccess, and a payload-free onAddBookSuccess, plus progress
 * and error callbacks.
 */
package com.app.readbook.view;

import com.app.readbook.bean.BookListEntity;
import com.app.readbook.bean.RankListEntity;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface SearchView extends LoadingView {
    void showProgress();

    void hideProgress();

    void onSuccess(ApiResponse<BookListEntity> data);

    void showError(String message);

    @Override
    void onErrorCode(ApiResponse baseBean);

    @Override
    void showLoading();

    @Override
    void hideLoading();

    @Override
    void onProgress(int progress);

    void onAddBookSuccess();

    void onHitSuccess(ApiResponse<RankListEntity> data);
}
