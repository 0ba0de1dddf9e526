// Stand-in for a socialbase downloader type that DownloadConfig and the Download* files name.
package unnamed;

public interface DownloadTaskListener {
}
