/*
 * Declares the callbacks an implementing screen provides: one receives an ApiResponse of
 * BookListEntity, a second an ApiResponse of ShelfBook, and the remaining methods report errors,
 * progress and loading state.
 */
package com.app.readbook.view;

import com.app.readbook.bean.BookListEntity;
import com.app.readbook.bean.ShelfBook;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface AddSearchBookListView extends LoadingView {

    @Override
    void onErrorCode(ApiResponse msg);
    void onSuccess(ApiResponse<BookListEntity> listEntity);
    void  onShelfSuccess(ApiResponse<ShelfBook> listEntity);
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
