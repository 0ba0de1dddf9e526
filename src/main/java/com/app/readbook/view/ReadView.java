/*
 * Callbacks for a reading screen; none carries data, so each only signals an outcome: chapter
 * loaded or shown, book added, chapter updated, or a chapter or update error.
 */
package com.app.readbook.view;

import unnamed.ApiResponse;
import unnamed.LoadingView;

public interface ReadView extends LoadingView {
    void showProgress();

    void hideProgress();

    void showError(String message);

    @Override
    void onErrorCode(ApiResponse baseBean);

    @Override
    void showLoading();

    @Override
    void hideLoading();

    @Override
    void onProgress(int progress);

    void onChapterSuccess();

    void onAddBookSuccess();

    void onChapterShowPageSuccess();

    void updateChapter();

    void errorUpdateChapter();

    void errorChapter();
}
