/*
 * Contract for filling an ApplicationWrapper's migration dependencies in one inject call.
 */
package di;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

public interface MigrationComponent {
    void inject(ApplicationWrapper application);
}
