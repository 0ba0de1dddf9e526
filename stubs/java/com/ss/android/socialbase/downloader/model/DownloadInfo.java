// Stand-in for the socialbase downloader's DownloadInfo (its accessors keep the names that the callers use).
package com.ss.android.socialbase.downloader.model;

public class DownloadInfo {
    public boolean recorded;
    public int id;
    public int status;
    public long curBytes;
    public long totalBytes;

    public boolean e() {
        return recorded;
    }

    public int c0() {
        return id;
    }

    public int H0() {
        return status;
    }

    public long E() {
        return curBytes;
    }

    public long Q0() {
        return totalBytes;
    }
}
