/*
 * Runs a task once on a Handler after a fixed delay, scheduled as soon as the object is built.
 * restart removes any pending post and schedules the full delay again, and cancel only removes it.
 */
package app.handler;

import android.os.Handler;

public class DelayedRunnable {
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so construction must
     * happen on a thread that has one.
     */
    public final Handler handler = new Handler();
    public final int delayMillis;
    public final Runnable task;

    public DelayedRunnable(int delayMillis, Runnable task) {
        this.delayMillis = delayMillis;
        this.task = task;
        handler.postDelayed(task, delayMillis);
    }

    public void restart() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(task);
    }
}
