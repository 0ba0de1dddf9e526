/*
 * Declares the callbacks a screen implements for a book-list request: showing and hiding progress,
 * receiving a BookListEntity response, or failing with a message or an error-coded response.
 */
package com.app.readbook.view;

import com.app.readbook.bean.BookListEntity;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface LimitedListView extends LoadingView {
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
}
