// Stand-in for the socialbase downloader's task, built from a DownloadConfig.
package unnamed;

public class DownloadTask {
    public final DownloadConfig config;

    public DownloadTask(DownloadConfig config) {
        this.config = config;
    }
}
