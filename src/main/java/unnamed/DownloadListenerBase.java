/*
 * Forwards download lifecycle callbacks to DownloadRecorder objects held in
 * DownloadRecorderRegistry and looked up by info.c0(), with subclasses supplying new recorders
 * through createRecorder. Start first saves or refreshes a recorder, then notifies; prepare,
 * pause, resume, cancel and error each send their own status code to notifyEvent, and success goes
 * to recordFinished instead. All three helpers return early on a null info and act only when
 * info.e() is true.
 */
package unnamed;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public abstract class DownloadListenerBase extends SimpleDownloadListener implements DownloadStatusCallback {
    @Override
    public void onPrepare(DownloadInfo info) {
        // Unlike the other callbacks, this one does not call super first.
        notifyEvent(11, info, null, true);
    }

    @Override
    public void onPause(DownloadInfo info) {
        super.onPause(info);
        notifyEvent(-3, info, null, false);
    }

    @Override
    public void onSuccess(DownloadInfo info) {
        super.onSuccess(info);
        recordFinished(info);
    }

    @Override
    public void onCancel(DownloadInfo info) {
        super.onCancel(info);
        notifyEvent(-2, info, null, false);
    }

    @Override
    public void onError(DownloadInfo info, BaseException baseException) {
        super.onError(info, baseException);
        notifyEvent(-1, info, baseException, false);
    }

    @Override
    public void onStart(DownloadInfo info) {
        super.onStart(info);
        saveRecord(info);
        notifyEvent(1, info, null, true);
    }

    @Override
    public void onResume(DownloadInfo info) {
        super.onResume(info);
        notifyEvent(2, info, null, false);
    }

    public final void notifyEvent(int status, DownloadInfo info, BaseException ex, boolean forceAdd) {
        if (info == null) {
            return;
        }
        if (info.e()) {
            if (status == 4) {
                return;
            }
            DownloadRecorder recorder = DownloadRecorderRegistry.getInstance().getRecorder(info.c0());
            if (recorder == null) {
                // A recorder made here serves this one notification and is not added to the
                // registry.
                recorder = createRecorder();
            }
            recorder.setTotalBytes(info.Q0());
            // On pause, as for the other statuses, the current bytes are E, the bytes so far.
            if (status == -3) {
                recorder.setCurrentBytes(info.E());
            } else {
                recorder.setCurrentBytes(info.E());
            }
            // forceAdd is true only for the prepare and start events.
            recorder.notifyStatus(status, ex, forceAdd);
        }
    }


    public final void saveRecord(DownloadInfo info) {
        if (info == null) return;
        if (info.e()) {
            DownloadRecorder recorder = DownloadRecorderRegistry.getInstance().getRecorder(info.c0());
            if (recorder == null) {
                recorder = createRecorder();
                DownloadRecorderRegistry.getInstance().addRecorder(recorder);
            } else {
                // An existing recorder is refreshed from the new info rather than replaced.
                recorder.updateInfo(info);
            }
        }
    }

    public final void recordFinished(DownloadInfo info) {
        if (info == null) return;
        // Success records nothing more unless H0() is 4 as well as e() being true.
        if (info.e() && info.H0() == 4) {
            DownloadRecorder recorder = DownloadRecorderRegistry.getInstance().getRecorder(info.c0());
            if (recorder == null) {
                recorder = createRecorder();
            }
            // Passes E() and Q0(), the same values notifyEvent gives setCurrentBytes and
            // setTotalBytes.
            recorder.finish(info.E(), info.Q0());
        }
    }


    public abstract DownloadRecorder createRecorder();

}
