/*
 * Callback, extending DownloadDispatcher, that receives download records and their segment lists,
 * each keyed by int, together with a DownloadMonitor.
 */
package unnamed;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

public interface DownloadResultListener extends DownloadDispatcher {
    void onDownloadsLoaded(SparseArray<DownloadInfo> downloads, SparseArray<List<com.ss.android.socialbase.downloader.model.b>> segments, DownloadMonitor callback);
}
