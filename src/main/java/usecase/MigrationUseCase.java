package usecase;

import android.app.Application;
import io.reactivex.Completable;

/**
 * Moves the legacy app's data into this app. Completes at once when the legacy app left none
 * (a legacy Realm file in the files directory); the move itself is the migration work's.
 */
public class MigrationUseCase {
    private final Application application;

    public MigrationUseCase(Application application) {
        this.application = application;
    }

    public Completable execute() {
        return new java.io.File(application.getFilesDir(), "aeonwallet.realm").exists()
                ? Completable.error(new UnsupportedOperationException("legacy data migration"))
                : Completable.complete();
    }
}
