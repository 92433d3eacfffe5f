// Stand-in for Google Play services' Task: an already finished task; listeners run on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> done(T result, Exception exception) {
        return new Task<>(result, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        // A failed task throws IllegalStateException here, while Play services' Task throws
        // RuntimeExecutionException wrapping the cause.
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
