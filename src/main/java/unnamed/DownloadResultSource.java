/*
 * setCallback supplies a DownloadResponse; getResult returns one, possibly throwing
 * InterruptedException.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface DownloadResultSource {
    void setCallback(@NonNull DownloadResponse response);

    @NonNull
    DownloadResponse getResult() throws com.ss.android.socialbase.downloader.f.p, InterruptedException;
}
