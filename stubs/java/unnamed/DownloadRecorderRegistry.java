// Stand-in for the socialbase downloader's registry of recorders, keyed by download id.
package unnamed;

import android.util.SparseArray;

public class DownloadRecorderRegistry {
    private static final DownloadRecorderRegistry INSTANCE = new DownloadRecorderRegistry();
    private final SparseArray<DownloadRecorder> recorders = new SparseArray<>();

    public static DownloadRecorderRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized DownloadRecorder getRecorder(int id) {
        return recorders.get(id);
    }

    public synchronized void addRecorder(DownloadRecorder recorder) {
        recorders.put(recorder.getId(), recorder);
    }
}
