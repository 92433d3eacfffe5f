// Stand-in for Realm Java's io.realm.Realm: keeps each named Realm's tables in memory for the process
// (with an empty file of that name in the files directory), checks its key and schema version on open
// (running the configured migration; a typed open then needs the model classes' tables), and does
// the transactions, queries, creates and deletes the app makes.
package io.realm;

import android.content.Context;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmMigrationNeededException;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm {
    static Context context;
    static RealmConfiguration defaultConfiguration;
    static final Map<String, Store> files = new HashMap<>();

    static final class Store {
        final byte[] key;
        long version;
        int openCount;
        boolean opened;
        final Map<String, Map<Object, RealmModel>> tables = new HashMap<>();

        Store(byte[] key, long version) { this.key = key; this.version = version; }

        Map<Object, RealmModel> table(String name) { return tables.computeIfAbsent(name, n -> new LinkedHashMap<>()); }
    }

    final Store store;
    boolean inTransaction;

    Realm(Store store) { this.store = store; store.openCount++; }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context c) {
        if (c == null) throw new IllegalArgumentException("Non-null context required.");
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    /**
     * Throws until setDefaultConfiguration has been called, unlike Realm, whose init already sets
     * a default configuration.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return new Realm(open(defaultConfiguration, true));
    }

    static synchronized Store open(RealmConfiguration c, boolean typed) {
        Store s = files.get(c.name);
        if (s == null) {
            s = new Store(c.key, c.schemaVersion);
            try {
                new File(context.getFilesDir(), c.name).createNewFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            if (typed) for (String m : DefaultRealmModuleMediator.MODEL_CLASSES) s.table(m);
            files.put(c.name, s);
        } else if (!Arrays.equals(s.key, c.key)) {
            throw new IllegalArgumentException("Realm file decryption failed: " + c.name);
        } else if (s.version > c.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + c.schemaVersion + " is less than last set version " + s.version + ".");
        } else if (s.version < c.schemaVersion) {
            if (c.migration == null) throw new RealmMigrationNeededException(c.name, "Migration is required due to schema version change");
            DynamicRealm d = new DynamicRealm(s);
            c.migration.migrate(d, s.version, c.schemaVersion);
            d.close();
        }
        if (typed) for (String m : DefaultRealmModuleMediator.MODEL_CLASSES)
            if (!s.tables.containsKey(m)) throw new RealmMigrationNeededException(c.name, "Migration is required due to the following errors:\n- Class '" + m + "' has been added.");
        s.version = c.schemaVersion;
        // The callback gets the object count as both sizes and its answer is ignored, unlike
        // Realm, which passes byte sizes and compacts when it returns true.
        if (!s.opened && s.openCount == 0 && c.compactOnLaunch != null) {
            long size = 0;
            for (Map<Object, RealmModel> t : s.tables.values()) size += t.size();
            c.compactOnLaunch.shouldCompact(size, size);
        }
        s.opened = true;
        return s;
    }

    public static synchronized boolean deleteRealm(RealmConfiguration c) {
        Store s = files.get(c.name);
        if (s != null && s.openCount > 0) throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + c.name);
        new File(context.getFilesDir(), c.name).delete();
        return files.remove(c.name) != null;
    }

    public void executeTransaction(Transaction transaction) {
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction");
        inTransaction = true;
        // Changes made before a throw stay in the tables, unlike Realm, which cancels the
        // transaction and discards them.
        try {
            transaction.execute(this);
        } finally {
            inTransaction = false;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        // The query starts from a copy of the table's objects taken now, unlike Realm's lazy
        // queries on live data.
        return new RealmQuery<>(store.table(clazz.getSimpleName()).values());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        Map<Object, RealmModel> table = store.table(clazz.getSimpleName());
        if (table.containsKey(primaryKeyValue)) throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            for (Class<?> k = clazz; k != null; k = k.getSuperclass())
                for (Field f : k.getDeclaredFields())
                    if (f.isAnnotationPresent(PrimaryKey.class)) { f.setAccessible(true); f.set(object, primaryKeyValue); }
            table.put(primaryKeyValue, object);
            ((RealmObject) object).table = table;
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        store.table(clazz.getSimpleName()).clear();
    }

    public void close() {
        synchronized (Realm.class) { store.openCount--; }
    }
}
