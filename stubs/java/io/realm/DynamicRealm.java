// Stand-in for Realm Java's io.realm.DynamicRealm: schema access to the same in-memory tables as Realm.
package io.realm;

public class DynamicRealm {
    final Realm.Store store;

    DynamicRealm(Realm.Store store) { this.store = store; synchronized (Realm.class) { store.openCount++; } }

    public interface Transaction {
        void execute(DynamicRealm realm);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(Realm.open(configuration, false));
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    /**
     * Runs the callback directly with no write transaction, unlike Realm, which begins and commits
     * one.
     */
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public void close() {
        synchronized (Realm.class) { store.openCount--; }
    }
}
