/*
 * Hooks that a download component calls for progress, completion, URL handling, status
 * notification, app-active checks and event reporting; implementers supply all six.
 */
package unnamed;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadCallback {
    void onProgressChanged(int progress, int actualProgress, String title, int total, long size);

    void onDownloadCompleted(DownloadInfo info);

    void handleDownloadUrl(Context context, String url);

    boolean notifyStatus(int status, boolean isSilent);

    boolean isAppActive();

    void onEventReport(int id, int popup, String url, String channel, String category);
}
