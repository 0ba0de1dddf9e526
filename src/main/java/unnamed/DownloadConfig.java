/*
 * Holds the settings and collaborators for a download task as public mutable fields, with a few
 * chainable setters and plain getters; build hands the whole object to a new DownloadTask. Fields
 * can be set directly or through the setters, and each setter returns this so calls can be chained
 * before build. Most collaborators and executors have no default and stay null unless assigned.
 * autoResume starts true, allowResume starts false, and the numeric fields start at 0 apart from
 * threshold.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class DownloadConfig {
    /**
     * Final and set only by the constructor; there is no setter for it.
     */
    public final Context context;
    /**
     * autoResume and allowResume are separate flags with separate getters; changing one does not
     * touch the other.
     */
    public boolean autoResume = true;
    public int threshold = 1056964607;
    /**
     * maxRetryCount and readTimeout have no setters, so they stay 0 unless the public field is
     * assigned directly.
     */
    public int maxRetryCount;
    public DownloadStatusListener statusListener;
    public DownloadPersistence persistence;
    public DownloadInterceptor interceptor;
    public DownloadCookieProvider cookieProvider;
    public DownloadErrorHandler errorHandler;
    public DownloadProgressListener progressListener;
    public DownloadSpeedLimiter speedLimiter;
    public DownloadQueue queue;
    public DownloadDispatcher dispatcher;
    public DownloadNotifier notifier;
    public DownloadSpeedTracker speedTracker;
    public NetworkMonitor networkMonitor;
    public ExecutorService sdkExecutor;
    public ExecutorService dbExecutor;
    public ExecutorService networkExecutor;
    public ExecutorService fileExecutor;
    public ExecutorService ioExecutor;
    public ExecutorService callbackExecutor;
    public ExecutorService executor;
    public ExecutorService retryExecutor;
    public boolean allowResume;
    public int readTimeout;
    /**
     * Keeps insertion order; getListeners returns this same list object, so later addListener
     * calls are visible through a list fetched earlier.
     */
    public List<DownloadTaskListener> listeners = new ArrayList<>();

    public DownloadConfig(Context context) {
        this.context = context;
    }

    public DownloadConfig setStatusListener(DownloadStatusListener statusListener) {
        this.statusListener = statusListener;
        return this;
    }

    public DownloadConfig setPersistence(DownloadPersistence persistence) {
        this.persistence = persistence;
        return this;
    }

    public DownloadConfig setErrorHandler(DownloadErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    public DownloadConfig setThreshold(int threshold) {
        this.threshold = threshold;
        return this;
    }

    public DownloadConfig setNotifier(DownloadNotifier notifier) {
        this.notifier = notifier;
        return this;
    }

    /**
     * Adds while holding the list's own monitor; null and already-present listeners (by equals)
     * are skipped, so adding the same listener twice leaves one entry.
     */
    public DownloadConfig addListener(DownloadTaskListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        }
        return this;
    }

    /**
     * Each call passes this same config object to a new DownloadTask, so building twice gives two
     * tasks that share one config.
     */
    public DownloadTask build() {
        return new DownloadTask(this);
    }

    public ExecutorService getSdkExecutor() {
        return sdkExecutor;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public List<DownloadTaskListener> getListeners() {
        return listeners;
    }

    public ExecutorService getDbExecutor() {
        return dbExecutor;
    }

    public ExecutorService getCallbackExecutor() {
        return callbackExecutor;
    }

    public ExecutorService getIoExecutor() {
        return ioExecutor;
    }

    public ExecutorService getFileExecutor() {
        return fileExecutor;
    }

    public ExecutorService getNetworkExecutor() {
        return networkExecutor;
    }

    public ExecutorService getRetryExecutor() {
        return retryExecutor;
    }

    public DownloadStatusListener getStatusListener() {
        return statusListener;
    }

    public DownloadPersistence getPersistence() {
        return persistence;
    }

    public DownloadInterceptor getInterceptor() {
        return interceptor;
    }

    public Context getContext() {
        return context;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public DownloadQueue getQueue() {
        return queue;
    }

    public DownloadErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public DownloadDispatcher getDispatcher() {
        return dispatcher;
    }

    public DownloadProgressListener getProgressListener() {
        return progressListener;
    }

    public DownloadSpeedTracker getSpeedTracker() {
        return speedTracker;
    }

    public NetworkMonitor getNetworkMonitor() {
        return networkMonitor;
    }

    public DownloadNotifier getNotifier() {
        return notifier;
    }

    public DownloadSpeedLimiter getSpeedLimiter() {
        return speedLimiter;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public boolean isAllowResume() {
        return allowResume;
    }

    public DownloadCookieProvider getCookieProvider() {
        return cookieProvider;
    }
}
