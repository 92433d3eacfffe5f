/*
 * Holds the Application it was built with and makes a new MigrationUseCase around it on every
 * provide call, so no use case is cached.
 */
package di;

import android.app.Application;
import usecase.MigrationUseCase;

/** Provides the migration's objects for the Application. */
public class MigrationModule {
    private final Application application;

    public MigrationModule(Application application) {
        this.application = application;
    }

    public MigrationUseCase provideMigrationUseCase() {
        return new MigrationUseCase(application);
    }
}
