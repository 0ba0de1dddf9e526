// Stand-in for the socialbase downloader's record of one download's bytes and status.
package unnamed;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadRecorder {
    int getId();

    void setTotalBytes(long total);

    void setCurrentBytes(long current);

    void notifyStatus(int status, BaseException e, boolean forceAdd);

    void updateInfo(DownloadInfo info);

    void finish(long current, long total);
}
