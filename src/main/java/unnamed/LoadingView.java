/*
 * Callbacks for loading state, progress updates and API error responses.
 */
package unnamed;

public interface LoadingView {
    void showLoading();

    void hideLoading();

    void onProgress(int progress);

    void onErrorCode(ApiResponse model);
}
