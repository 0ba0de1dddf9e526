package unnamed;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Maps downloader callbacks to status codes: 11 prepare, 1 start, 2 resume, -3 pause, -2 cancel,
 * -1 error.
 */
public abstract class DownloadListenerBase extends SimpleDownloadListener implements DownloadStatusCallback {
    @Override
    public void onPrepare(DownloadInfo info) {
        notifyEvent(11, info, null, true);
    }

    @Override
    public void onPause(DownloadInfo info) {
        // The parent handler runs first, then the status is forwarded.
        super.onPause(info);
        notifyEvent(-3, info, null, false);
    }

    @Override
    public void onSuccess(DownloadInfo info) {
        super.onSuccess(info);
        // Success goes through recordFinished, not notifyEvent, so no status 4 event is sent from
        // here.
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
        // The record is saved before the start event so that notifyEvent can find it in the
        // registry.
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
        // Events are forwarded only when info.e() holds, and status 4 is dropped here.
        if (info.e()) {
            if (status == 4) {
                return;
            }
            DownloadRecorder regList = DownloadRecorderRegistry.getInstance().getRecorder(info.c0());
            if (regList == null) {
                // A recorder created here is not added to the registry, so it lives for this one
                // call only.
                regList = createRecorder();
            }
            regList.setTotalBytes(info.Q0());
            // On pause, as for the other statuses, the current bytes are E, the bytes so far.
            if (status == -3) {
                regList.setCurrentBytes(info.E());
            } else {
                regList.setCurrentBytes(info.E());
            }
            regList.notifyStatus(status, ex, forceAdd);
        }
    }


    public final void saveRecord(DownloadInfo e) {
        if (e == null) return;
        if (e.e()) {
            DownloadRecorder reg = DownloadRecorderRegistry.getInstance().getRecorder(e.c0());
            if (reg == null) {
                reg = createRecorder();
                // Only saveRecord registers a new recorder; an existing one is updated with the
                // latest info.
                DownloadRecorderRegistry.getInstance().addRecorder(reg);
            } else {
                reg.updateInfo(e);
            }
        }
    }

    public final void recordFinished(DownloadInfo e) {
        if (e == null) return;
        // Finishes only when H0 is 4, passing E as the current bytes and Q0 as the total.
        if (e.e() && e.H0() == 4) {
            DownloadRecorder reg = DownloadRecorderRegistry.getInstance().getRecorder(e.c0());
            if (reg == null) {
                reg = createRecorder();
            }
            reg.finish(e.E(), e.Q0());
        }
    }


    public abstract DownloadRecorder createRecorder();

}
