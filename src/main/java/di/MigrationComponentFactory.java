/*
 * A Builder collects the MigrationModule, and build checks that it was set and returns a
 * component. inject then writes a new MigrationUseCase into the application's field.
 */
package di;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

/** Builds the MigrationComponent (written out the way a DI code generator would). */
public final class MigrationComponentFactory implements MigrationComponent {
    private final MigrationModule migrationModule;

    private MigrationComponentFactory(MigrationModule migrationModule) {
        this.migrationModule = migrationModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ApplicationWrapper application) {
        // Each inject call asks the module again, and the module builds a new use case each time.
        application.mMigrationUseCase = migrationModule.provideMigrationUseCase();
    }

    public static final class Builder {
        private MigrationModule migrationModule;

        public Builder migrationModule(MigrationModule migrationModule) {
            this.migrationModule = migrationModule;
            return this;
        }

        public MigrationComponent build() {
            // Building without a module fails at once rather than later inside inject.
            if (migrationModule == null) throw new IllegalStateException("MigrationModule must be set");
            return new MigrationComponentFactory(migrationModule);
        }
    }
}
