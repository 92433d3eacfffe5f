// Stand-in for Realm Java's io.realm.RealmSchema: creating a class creates its (empty) table.
package io.realm;

public class RealmSchema {
    final Realm.Store store;

    RealmSchema(Realm.Store store) { this.store = store; }

    public RealmObjectSchema create(String className) {
        if (store.tables.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        store.table(className);
        return new RealmObjectSchema(className);
    }
}
