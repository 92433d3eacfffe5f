/*
 * Holds disposables that are disposed as a group. State is guarded by synchronized (this), with
 * the volatile flag read first without the lock and read again inside it. dispose sets the flag
 * and detaches the set under the lock, then disposes the entries outside it through disposeQueue.
 * After that, add disposes its argument at once instead of storing it.
 */
package app.disposables;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import app.containers.DisposableContainer;
import app.exceptions.ErrorReporter;
import app.util.DisposableSet;
import app.util.ExceptionHelper;
import app.validation.Preconditions;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Null until the first add and again after dispose; a null set is treated as empty.
     */
    public DisposableSet<Disposable> disposables;
    /**
     * Volatile so unlocked reads see a dispose made on another thread.
     */
    public volatile boolean disposed;

    @Override
    public boolean remove(Disposable disposable) {
        // delete takes the entry out of the set, so a disposable is disposed here only if
        // it was held, and it is no longer held afterwards.
        if (delete(disposable)) {
            // delete has released the lock by now, so the entry is disposed outside the monitor.
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean contains(Disposable disposable) {
        Preconditions.checkNotNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            // Checked again under the lock, since dispose may have run after the unlocked read.
            if (disposed) {
                return false;
            }
            DisposableSet<Disposable> set = this.disposables;
            if (set == null) {
                return false;
            }
            // Linear scan with equals over all held values, so cost grows with the set's size.
            for (Object aObj : set.values()) {
                if (disposable.equals(aObj)) {
                    return true;
                }
            }
            return false;
        }
    }

    private boolean delete(Disposable disposable) {
        Preconditions.checkNotNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            DisposableSet<Disposable> set = this.disposables;
            return set != null && set.remove(disposable);
        }
    }

    @Override
    public boolean add(Disposable disposable) {
        Preconditions.checkNotNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    DisposableSet<Disposable> disposableSet = this.disposables;
                    if (disposableSet == null) {
                        disposableSet = new DisposableSet<>();
                        this.disposables = disposableSet;
                    }
                    disposableSet.add(disposable);
                    return true;
                }
            }
        }
        // Reached when the container was disposed before or after taking the lock; the argument is
        // disposed at once and not stored.
        disposable.dispose();
        return false;
    }

    public void disposeQueue(DisposableSet<Disposable> disposableSet) {
        if (disposableSet == null) {
            return;
        }
        List arrayList = null;
        for (Object aObj : disposableSet.values()) {
            if (aObj instanceof Disposable) {
                Disposable disposable = (Disposable) aObj;
                try {
                    disposable.dispose();
                } catch (Throwable th) {
                    // Each failure is reported and collected, so the loop goes on to dispose the
                    // remaining entries.
                    ErrorReporter.report(th);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(th);
                }
            }
        }
        if (arrayList == null) {
            return;
        }
        // One failure is rethrown through wrapOrThrow; two or more are thrown together as one
        // CompositeException.
        if (arrayList.size() == 1) {
            throw ExceptionHelper.wrapOrThrow((Throwable) arrayList.get(0));
        }
        throw new CompositeException((Iterable<? extends Throwable>) arrayList);
    }

    @Override
    public void dispose() {
        boolean z = this.disposed;
        DisposableSet<Disposable> disposableSet = null;
        if (!z) {
            synchronized (this) {
                if (this.disposed) {
                    return;
                }
                this.disposed = true;
                DisposableSet<Disposable> disposableSet2 = this.disposables;
                // Detached under the lock, so later calls find null and cannot reach the entries
                // being disposed.
                this.disposables = null;
                disposableSet = disposableSet2;
            }
            disposeQueue(disposableSet);
        }
    }

    public boolean isDisposed() {
        return this.disposed;
    }
}
