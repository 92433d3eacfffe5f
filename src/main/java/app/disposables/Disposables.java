/*
 * Wraps a non-null Runnable in a RunnableDisposable; null is rejected up front.
 */
package app.disposables;

import app.validation.Preconditions;

public final class Disposables {
    public static Disposable create(Runnable run) {
        Preconditions.checkNotNull(run, "run is null");
        return new RunnableDisposable(run);
    }
}
