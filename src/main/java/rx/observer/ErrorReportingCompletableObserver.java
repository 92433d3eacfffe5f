/*
 * Completable observer that ignores completion and reports any error to ReactivePlugins, wrapped
 * in OnErrorNotImplementedException. It stores the upstream once through
 * DisposableReferences.setOnce and marks itself DISPOSED on either terminal event.
 */
package rx.observer;

import app.disposables.Disposable;

import internal.DisposableReferences;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import plugins.ReactivePlugins;

import reactive.CompletionObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorReportingCompletableObserver
        extends AtomicReference<Disposable>
        implements CompletionObserver, Disposable {

    @Override
    public void onSubscribe(Disposable d) {
        DisposableReferences.setOnce(this, d);
    }

    @Override
    public void onError(Throwable e) {
        // The reference is marked disposed before the error is reported, so the observer already
        // reads as terminated even if the error handler throws.
        lazySet(DisposableReferences.DISPOSED);
        ReactivePlugins.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void onComplete() {
        lazySet(DisposableReferences.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableReferences.dispose(this);
    }
}
