package usecase;

import android.app.Application;
import io.reactivex.Completable;

/**
 * Runs before the DB key is read. The legacy app is the same package, so its key material and
 * preferences are already where this app reads them; they move on a version change
 * (ApplicationWrapper.migrateVersion), so nothing is left to do here.
 */
public class MigrationUseCase {
    public MigrationUseCase(Application application) {
    }

    public Completable execute() {
        return Completable.complete();
    }
}
