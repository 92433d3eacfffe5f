/*
 * Holds a non-null value that is passed to disposeValue on dispose; a null reference means
 * disposed.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {
    public abstract void disposeValue(T t);

    public ReferenceDisposable(T value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        T value;
        // getAndSet(null) lets only one caller take the value, so disposeValue runs at most once
        // even under concurrent dispose calls.
        if (get() == null || (value = getAndSet(null)) == null) {
            return;
        }
        disposeValue(value);
    }
}
