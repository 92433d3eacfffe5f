/*
 * Completable observer that runs a completion action or an error consumer, and holds the upstream
 * Disposable in its own AtomicReference. onSubscribe accepts the upstream only once, through
 * DisposableReferences.setOnce. After either terminal event the reference is set to DISPOSED.
 * Exceptions thrown by the callbacks are checked for fatal errors and otherwise passed to
 * ReactivePlugins.onError.
 */
package rx.observer;

import app.disposables.Disposable;

import errors.FatalErrors;

import functions.CompletionAction;
import functions.ValueConsumer;

import internal.DisposableReferences;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import plugins.ReactivePlugins;

import reactive.CompletionObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackCompletableObserver
        extends AtomicReference<Disposable>
        implements CompletionObserver, Disposable, ValueConsumer<Throwable> {

    public final ValueConsumer<? super Throwable> onErrorConsumer;

    public final CompletionAction onCompleteAction;

    /**
     * With only a completion action, the observer is its own error consumer. Errors then go to
     * ReactivePlugins wrapped in OnErrorNotImplementedException.
     */
    public CallbackCompletableObserver(CompletionAction onCompleteAction) {
        this.onErrorConsumer = this;
        this.onCompleteAction = onCompleteAction;
    }

    public CallbackCompletableObserver(ValueConsumer<? super Throwable> onError, CompletionAction onComplete) {
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
    }

    @Override
    public void accept(Throwable error) {
        ReactivePlugins.onError(new OnErrorNotImplementedException(error));
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableReferences.setOnce(this, d);
    }

    @Override
    public void onError(Throwable e) {
        try {
            onErrorConsumer.accept(e);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            ReactivePlugins.onError(ex);
        }
        // lazySet marks the observer as terminated without calling dispose on the upstream, which
        // has already finished.
        lazySet(DisposableReferences.DISPOSED);
    }

    @Override
    public void onComplete() {
        try {
            onCompleteAction.run();
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            ReactivePlugins.onError(ex);
        }
        lazySet(DisposableReferences.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableReferences.dispose(this);
    }
}
