/*
 * Runs delayed, self-repeating tasks on one background looper thread. scheduleTask posts a
 * Delayable as a message. handleMessage then runs on that thread and asks the Delayable for its
 * next delay, posting it again while that delay is positive. stop clears the handler and drops
 * pending messages, after which scheduling does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public final class WatchDog implements Handler.Callback {
    private volatile Handler handler = new Handler(LooperHolder.getLooper(), this);

    /**
     * The thread is started once, when this holder class is first initialized. All WatchDog
     * instances share its looper.
     */
    public static class LooperHolder {
        private static final Looper looper;

        static {
            HandlerThread handlerThread = new HandlerThread("DownloadWatchDog");
            handlerThread.start();
            looper = handlerThread.getLooper();
        }

        public static Looper getLooper() {
            return looper;
        }
    }

    public interface Delayable {
        long getDelay();
    }

    public static Looper getLooper() {
        return LooperHolder.getLooper();
    }

    public synchronized void scheduleTask(Delayable delayable, long delayMillis) {
        if (this.handler != null) {
            Message message = Message.obtain();
            message.what = 0;
            message.obj = delayable;
            this.handler.sendMessageDelayed(message, delayMillis);
        }
    }

    public synchronized void stop() {
        Handler oldHandler = this.handler;
        if (oldHandler != null) {
            // The field is cleared before pending messages are removed, so a task still running in
            // handleMessage cannot post itself again.
            this.handler = null;
            oldHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        if (message.what == 0) {
            try {
                Delayable delayable = (Delayable) message.obj;
                long delay = delayable.getDelay();
                // A positive delay means the task wants to run again
                if (delay > 0) {
                    scheduleTask(delayable, delay);
                }
            } catch (Throwable th) {
                // Anything a task throws is printed and swallowed, so the shared looper thread
                // keeps running. A failing task is not rescheduled.
                th.printStackTrace();
            }
        }
        return true;
    }
}
