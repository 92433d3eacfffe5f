/*
 * Lets a thread wait for one result from a Maybe-style or Completable-style source. The observer
 * is a CountDownLatch with a count of one. onSuccess, onError and onComplete each record their
 * outcome and count down. blockingGet waits for that, then rethrows a stored error or returns the
 * value, which stays null after a plain completion.
 */
package rx.observer;

import app.disposables.Disposable;

import helpers.BlockingGuard;
import helpers.ExceptionWrapping;

import reactive.CompletionObserver;
import reactive.MaybeResultObserver;

import java.util.concurrent.CountDownLatch;

public final class BlockingObserver<T> extends CountDownLatch
        implements MaybeResultObserver<T>, CompletionObserver {
    public T value;
    public Throwable error;

    public Disposable upstream;

    /**
     * volatile so that a cancel made on another thread is seen in onSubscribe. If cancel ran
     * before subscription, the new upstream is disposed immediately.
     */
    public volatile boolean cancelled;

    public BlockingObserver() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.upstream = d;
        if (cancelled) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(T value) {
        this.value = value;
        countDown();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }

    /**
     * Skips waiting when the latch has already reached zero. If the wait is interrupted, the
     * upstream is cancelled and the interruption is rethrown wrapped.
     */
    public T blockingGet() {
        if (getCount() != 0) {
            try {
                BlockingGuard.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                cancel();
                throw ExceptionWrapping.wrapOrThrow(ex);
            }
        }
        Throwable ex = error;
        if (ex != null) {
            throw ExceptionWrapping.wrapOrThrow(ex);
        }
        return value;
    }

    public void cancel() {
        cancelled = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }
}
