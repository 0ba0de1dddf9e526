// Stand-in for the socialbase downloader's listener base: every callback does nothing until overridden.
package unnamed;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public abstract class SimpleDownloadListener {
    public void onPrepare(DownloadInfo info) {
    }

    public void onStart(DownloadInfo info) {
    }

    public void onPause(DownloadInfo info) {
    }

    public void onResume(DownloadInfo info) {
    }

    public void onSuccess(DownloadInfo info) {
    }

    public void onCancel(DownloadInfo info) {
    }

    public void onError(DownloadInfo info, BaseException e) {
    }
}
