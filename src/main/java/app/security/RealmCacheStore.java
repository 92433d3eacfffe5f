/*
 * Stores name-value entries with a last-access time in Realm, each StorageType mapped to one model
 * class. Loading the class runs the static block: when a legacy database file exists, it
 * subscribes to the initializer's Completable and opens and closes the default Realm, calling
 * Realm.init if that throws; otherwise it calls Realm.init directly. initEncrypted and resetRealm
 * install an encrypted default configuration at schema version 8. Every data method opens the
 * default Realm, runs one transaction through a static helper, closes the instance and wraps the
 * value or a DB error in ApiResult. compactionEnabled links clearTable with the compaction policy.
 */
package app.security;

import android.content.Context;

import config.FunctionIdentification;
import platform.AndroidContextSource;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.realm.CompactOnLaunchCallback;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.kotlin.RealmModelExtensionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import jp.co.drabevan.credit.android.wallet.domain.model.LocalDataModel;
import jp.co.drabevan.credit.android.wallet.domain.model.RealmApiCacheModel;
import jp.co.drabevan.credit.android.wallet.domain.model.RealmDataModel;
import jp.co.drabevan.credit.android.wallet.domain.model.RealmPermanentModel;
import jp.co.drabevan.credit.android.wallet.migrate.util.database.RealmInitializer;
import jp.co.drabevan.credit.android.wallet.migrate.util.database.RealmSchemaMigration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import model.ApiCacheEntry;
import model.ApiResult;
import model.ErrorFactory;
import model.ErrorModel;

public final class RealmCacheStore implements LocalDataStore {
    /**
     * Created before the static block runs, which calls hasExistingRealm on it.
     */
    public static final RealmCacheStore INSTANCE = new RealmCacheStore();
    /**
     * Declared before the static block, so it is already set when the block uses it for the legacy
     * database.
     */
    public static final RealmInitializer realmInitializer = new RealmInitializer();
    /**
     * Starts true, so the first compaction check compacts; the policy clears it after answering
     * true, and clearTable sets it again.
     */
    public static boolean compactionEnabled = true;

    /**
     * True only when the files directory holds a file named aeonwallet.realm. A null listing from
     * listFiles counts as absent.
     */
    public final boolean hasExistingRealm() {
        boolean exists = false;
        File[] files = ApplicationWrapper.Companion.getContext().getFilesDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (Intrinsics.areEqual(file.getName(), "aeonwallet.realm")) {
                    exists = true;
                    break;
                }
            }
        }
        return exists;
    }

    // completion action for the legacy database initialization
    public static final void noOp() {
    }

    /**
     * Adapts a Kotlin Function1 to an RxJava error callback; the value returned by invoke is
     * dropped.
     */
    public static final void invokeCallback(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    public final void migrateOldSchema(RealmConfiguration configuration) {
        // The holder lets the lambda and the finally block share the instance; element stays null
        // if getInstance throws, which the null check before close covers.
        Ref.ObjectRef migrationTarget = new Ref.ObjectRef();
        try {
            migrationTarget.element = DynamicRealm.getInstance(configuration);
            ((DynamicRealm) migrationTarget.element).executeTransaction(realm -> defineSchema(migrationTarget, realm));
        } finally {
            if (migrationTarget.element != null) {
                ((DynamicRealm) migrationTarget.element).close();
            }
        }
    }

    /**
     * Deletes this configuration's file, installs the configuration as default, then opens and
     * closes the default instance, so Realm creates an empty file encrypted with keyByteArr.
     */
    public final void resetRealm(byte[] keyByteArr) {
        Intrinsics.checkNotNullParameter(keyByteArr, "keyByteArr");
        // Same name, version, key and compaction policy as initEncrypted, but with no migration,
        // as the file is deleted before it is opened.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .name("new_sampledata.realm")
                .schemaVersion(8L)
                .encryptionKey(keyByteArr)
                .compactOnLaunch((CompactOnLaunchCallback) (new CompactOnLaunchPolicy()))
                .build();
        Intrinsics.checkNotNullExpressionValue(realmConfig, "Builder()\n            .n…k())\n            .build()");
        Realm.deleteRealm(realmConfig);
        Realm.setDefaultConfiguration(realmConfig);
        Realm.getDefaultInstance().close();
    }

    /**
     * Installs the encrypted configuration as default, runs the legacy schema step when needed,
     * then opens the default instance once. On any failure it logs at debug level and returns
     * FALSE with a DB error; otherwise it returns TRUE.
     */
    public final ApiResult<Boolean> initEncrypted(byte[] keyByteArr, long oldVersion) {
        Intrinsics.checkNotNullParameter(keyByteArr, "keyByteArr");
        try {
            RealmConfiguration config = new RealmConfiguration.Builder()
                    .name("new_sampledata.realm")
                    .migration((new RealmSchemaMigration()))
                    .schemaVersion(8L)
                    .encryptionKey(keyByteArr)
                    .compactOnLaunch((CompactOnLaunchCallback) (new CompactOnLaunchPolicy()))
                    .build();
            Intrinsics.checkNotNullExpressionValue(config, "Builder()\n              …\n                .build()");
            Realm.setDefaultConfiguration(config);
            // Only an oldVersion from 1 to 7 runs migrateOldSchema; for example, 5 creates the two
            // tables first, while 0 (the default from initEncryptedDefault) and 8 or more skip it.
            if (oldVersion > 0L && oldVersion < 8L) {
                migrateOldSchema(config);
            }
            // Opening here makes key, migration or schema errors surface inside this try instead
            // of on the first data call.
            Realm.getDefaultInstance().close();
        } catch (Throwable throwable) {
            ApiLogger apiLogger = ApiLogger.INSTANCE;
            String simpleName = RealmCacheStore.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
            String message = throwable.getMessage();
            if (message == null) {
                message = "";
            }

            apiLogger.printDebug(simpleName, message);
            return new ApiResult(Boolean.FALSE, (new ErrorModel(ErrorFactory.createWithDefaults(FunctionIdentification.DB.getCode(), null, null, null, 14, null),
                    throwable.getMessage(), throwable)));
        }
        return new ApiResult(Boolean.TRUE, null);
    }

    // default-argument bridge: bit 2 of mask selects oldVersion = 0
    public static ApiResult initEncryptedDefault(RealmCacheStore instance, byte[] keyByteArr, long oldVersion, int mask, Object marker) {
        // With mask 2, for example, a passed oldVersion of 6 becomes 0, so the legacy schema step
        // is skipped.
        if ((mask & 2) != 0) {
            oldVersion = 0L;
        }
        return instance.initEncrypted(keyByteArr, oldVersion);
    }

    /**
     * Runs inside migrateOldSchema's transaction and edits the schema of the instance held in
     * realmInstance. Both tables get required name, value and lastAccess fields, with name as the
     * primary key.
     */
    public static final void defineSchema(final Ref.ObjectRef realmInstance, DynamicRealm realm) {
        Intrinsics.checkNotNullParameter(realmInstance, "$realmInstance");
        RealmSchema schema = ((DynamicRealm) realmInstance.element).getSchema();
        // Table names come from the model classes' simple names, so renaming those classes changes
        // which tables are created.
        RealmObjectSchema permanentSchema = schema.create(RealmPermanentModel.class.getSimpleName())
                .addField("name", String.class,FieldAttribute.REQUIRED)
                .addField("value", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED})
                .addField("lastAccess", Long.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
        // upsertData passes the name to createObject as this primary key value.
        permanentSchema.addPrimaryKey("name");
        RealmObjectSchema apiCacheSchema = schema.create(RealmApiCacheModel.class.getSimpleName())
                .addField("name", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED})
                .addField("value", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED})
                .addField("lastAccess", Long.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
        apiCacheSchema.addPrimaryKey("name");
    }

    public static final boolean isCompactionEnabled() {
        return compactionEnabled;
    }

    public static final void setCompactionEnabled(boolean enabled) {
        compactionEnabled = enabled;
    }

    static {
        ApplicationWrapper.Companion companion = ApplicationWrapper.Companion;
        Context context = companion.getContext();
        CompositeDisposable disposables = new CompositeDisposable();

        RealmCacheStore store = INSTANCE;
        // The legacy file decides the path: the initializer plus a probe of the default instance,
        // or a plain Realm.init.
        boolean hasExist = store.hasExistingRealm();
        if (hasExist) {
            Completable initialization = realmInitializer.initialize(new AndroidContextSource(context));
            Action onComplete = () -> noOp();
            Function1 failureLogger = MigrationFailureLogger.INSTANCE;
            // Subscribes at once; completion does nothing, and errors go to MigrationFailureLogger
            // through invokeCallback.
            Disposable subscription = initialization.subscribe(onComplete, error -> invokeCallback(failureLogger, error));
            Intrinsics.checkNotNullExpressionValue(subscription, "mDatabase.init(AndroidCo\u2026?: \"\")\n                })");

            try {
                // If opening the default instance throws, Realm is initialized with the
                // application context as a fallback.
                Realm.getDefaultInstance().close();
            } catch (Throwable error) {
                Realm.init(ApplicationWrapper.Companion.getContext());
            }
            disposables.add(subscription);
        } else {
            // With no legacy file, only Realm.init runs here; the encrypted default configuration
            // comes from initEncrypted or resetRealm.
            Realm.init(companion.getContext());
        }

    }

    /**
     * Deletes the entry named name from the chosen table through removeByName. Nothing is written,
     * and the result is TRUE also when no entry had that name.
     */
    @Override
    public ApiResult<Boolean> saveString(StorageType tableName, String name) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(name, "name");
        ApiResult value;
        // RealmApiResultModel maps to RealmApiCacheModel, RealmPermanentModel to the class of that
        // name, and every other StorageType to RealmDataModel; the methods below use the same
        // mapping.
        switch (tableName) {
            case RealmApiResultModel:
                value = this.removeByName(name, RealmApiCacheModel.class);
                break;
            case RealmPermanentModel:
                value = this.removeByName(name, RealmPermanentModel.class);
                break;
            default:
                value = this.removeByName(name, RealmDataModel.class);
                break;
        }
        return value;
    }

    /**
     * Returns all entries of the chosen table; an empty table yields a successful result whose
     * value is null, not an empty list.
     */
    @Override
    public ApiResult<List<LocalDataModel>> loadAll(StorageType tableName) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");

        ApiResult value;
        switch(tableName) {
            case RealmApiResultModel:
                value = this.getAll(RealmApiCacheModel.class);
                break;
            case RealmPermanentModel:
                value = this.getAll(RealmPermanentModel.class);
                break;
            default:
                value = this.getAll(RealmDataModel.class);
                break;
        }

        return value;
    }

    /**
     * Inserts or updates the row keyed by data's name and stamps lastAccess with the current time.
     */
    @Override
    public ApiResult<Boolean> saveModel(StorageType tableName, LocalDataModel data) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(data, "data");

        ApiResult value;
        switch(tableName) {
            case RealmApiResultModel:
                value = this.insertOrUpdate(data, RealmApiCacheModel.class);
                break;
            case RealmPermanentModel:
                value = this.insertOrUpdate(data, RealmPermanentModel.class);
                break;
            default:
                value = this.insertOrUpdate(data, RealmDataModel.class);
                break;
        }

        return value;
    }

    /**
     * Deletes every row of the chosen table; on success, the next compaction check will compact
     * again.
     */
    @Override
    public ApiResult<Boolean> clear(StorageType tableName) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");

        ApiResult value;
        switch(tableName) {
            case RealmApiResultModel:
                value = this.clearTable(RealmApiCacheModel.class);
                break;
            case RealmPermanentModel:
                value = this.clearTable(RealmPermanentModel.class);
                break;
            default:
                value = this.clearTable(RealmDataModel.class);
                break;
        }

        return value;
    }

    /**
     * A name with no row gives a null value and no error; a failure gives a null value with a DB
     * error.
     */
    @Override
    public ApiResult<LocalDataModel> loadModel(StorageType tableName, String name) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(name, "name");

        ApiResult value;
        switch(tableName) {
            case RealmApiResultModel:
                value = this.getByName(name, RealmApiCacheModel.class);
                break;
            case RealmPermanentModel:
                value = this.getByName(name, RealmPermanentModel.class);
                break;
            default:
                value = this.getByName(name, RealmDataModel.class);
                break;
        }

        return value;
    }

    /**
     * Opens the default Realm, fills the list inside a transaction and closes the instance on both
     * paths: after the try on success, and in the inner finally on failure.
     */
    public final <T extends ApiCacheEntry> ApiResult<List<LocalDataModel>> getAll(Class<T> clazz) {
        Realm instance = null;
        ApiResult result;
        try {
            // A Java lambda cannot assign a local variable, so the list is carried out through
            // this holder.
            Ref.ObjectRef dataList = new Ref.ObjectRef();
            instance = Realm.getDefaultInstance();
            instance.executeTransaction(realm -> collectAll(clazz, dataList, realm));
            // The list holds LocalDataModel objects built from each record's getters, not the
            // records themselves.
            result = new ApiResult(dataList.element, null);
        } catch (Throwable throwable) {
            try {
                ApiLogger apiLogger = ApiLogger.INSTANCE;
                String simpleName = RealmCacheStore.class.getSimpleName();
                Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
                String message = throwable.getMessage();
                if (message == null) {
                    message = "";
                }

                // The exception message, or an empty string when it has none, is logged under this
                // class's simple name.
                apiLogger.printDebug(simpleName, message);
                return (new ApiResult(null, (new ErrorModel(ErrorFactory.createWithDefaults(FunctionIdentification.DB.getCode(),
                        null, null, null, 14, null),
                        throwable.getMessage(), throwable))));
            } finally {
                if (instance != null) {
                    instance.close();
                }
            }
        }
        // Reached only when the try completed, so instance is non-null; the catch path has already
        // closed it and returned.
        instance.close();
        return result;
    }

    public final <T extends ApiCacheEntry> ApiResult<LocalDataModel> getByName(String name, Class<T> clazz) {
        Realm instance = null;
        ApiResult result;
        try {
            Ref.ObjectRef ret = new Ref.ObjectRef();
            instance = Realm.getDefaultInstance();
            instance.executeTransaction(realm -> loadByName(clazz, name, ret, realm));
            // ret.element stays null when no row matches, giving a null value with no error.
            result = new ApiResult<>(ret.element, null);
        } catch (Throwable throwable) {
            try {
                ApiLogger apiLogger = ApiLogger.INSTANCE;
                String simpleName = RealmCacheStore.class.getSimpleName();
                Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
                String message = throwable.getMessage();
                if (message == null) {
                    message = "";
                }

                apiLogger.printDebug(simpleName, message);
                return (new ApiResult(null, (new ErrorModel(ErrorFactory.createWithDefaults(FunctionIdentification.DB.getCode(),
                        null, null, null, 14, null),
                        throwable.getMessage(), throwable))));
            } finally {
                if (instance != null) {
                    instance.close();
                }
            }
        }
        instance.close();
        return result;
    }

    public final <T extends ApiCacheEntry> ApiResult<Boolean> clearTable(Class<T> clazz) {
        Realm instance = null;
        try {
            instance = Realm.getDefaultInstance();
            instance.executeTransaction(realm -> deleteAll(clazz, realm));
            // Set only after the delete succeeds, so the next compaction check returns true.
            compactionEnabled = true;
        } catch (Throwable throwable) {
            try {
                ApiLogger apiLogger = ApiLogger.INSTANCE;
                String simpleName = RealmCacheStore.class.getSimpleName();
                Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
                String message = throwable.getMessage();
                if (message == null) {
                    message = "";
                }

                apiLogger.printDebug(simpleName, message);
                // A failure returns FALSE with the DB error and leaves compactionEnabled
                // unchanged.
                return (new ApiResult(Boolean.FALSE, (new ErrorModel(ErrorFactory.createWithDefaults(FunctionIdentification.DB.getCode(),
                        null, null, null, 14, null),
                        throwable.getMessage(), throwable))));
            } finally {
                if (instance != null) {
                    instance.close();
                }
            }
        }
        instance.close();
        return new ApiResult(Boolean.TRUE, null);
    }

    /**
     * Realm.delete must run inside a write transaction, which clearTable supplies.
     */
    public static final void deleteAll(Class clazz, Realm realm) {
        Intrinsics.checkNotNullParameter(clazz, "$clazz");
        realm.delete(clazz);
    }

    public final <T extends ApiCacheEntry> ApiResult<Boolean> insertOrUpdate(LocalDataModel data, Class<T> aClass) {
        Realm instance = null;
        try {
            instance = Realm.getDefaultInstance();
            // All changes happen in one transaction, so a failure leaves the row as it was.
            instance.executeTransaction(realm -> upsertData(aClass, data, realm));
        } catch (Throwable throwable) {
            try {
                ApiLogger apiLogger = ApiLogger.INSTANCE;
                String simpleName = RealmCacheStore.class.getSimpleName();
                Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
                String message = throwable.getMessage();
                if (message == null) {
                    message = "";
                }

                apiLogger.printDebug(simpleName, message);
                return new ApiResult(Boolean.FALSE, (new ErrorModel(ErrorFactory.createWithDefaults(FunctionIdentification.DB.getCode(), null, null, null, 14, null),
                        throwable.getMessage(), throwable)));
            } finally {
                if (instance != null) {
                    instance.close();
                }
            }
        }
        instance.close();
        return new ApiResult(Boolean.TRUE, null);
    }

    /**
     * Looks up the first row whose name equals data's name; if found, its value and lastAccess are
     * overwritten, otherwise a row is created. Saving name a twice leaves one row with the second
     * value and the later time.
     */
    public static final void upsertData(Class clazz, LocalDataModel data, Realm realm) {
        Intrinsics.checkNotNullParameter(clazz, "$clazz");
        Intrinsics.checkNotNullParameter(data, "$data");
        ApiCacheEntry cached = (ApiCacheEntry)realm.where(clazz).equalTo("name", data.getName()).findFirst();
        if (cached != null) {
            cached.setStrValue(data.getValue());
            cached.setLastAccessValue(System.currentTimeMillis());
        } else {
            // The name goes in as the primary key value at creation; value and lastAccess are set
            // afterwards.
            cached = (ApiCacheEntry)realm.createObject(clazz, data.getName());
            cached.setStrValue(data.getValue());
            cached.setLastAccessValue(System.currentTimeMillis());
        }

    }

    /**
     * Returns TRUE whether or not a row matched; FALSE with a DB error only when opening the Realm
     * or running the transaction throws.
     */
    public final <T extends ApiCacheEntry> ApiResult<Boolean> removeByName(String name, Class<T> aClass) {
        Realm instance = null;
        try {
            instance = Realm.getDefaultInstance();
            instance.executeTransaction(realm -> deleteEntry(aClass, name, realm));
        } catch (Throwable error) {
            try {
                ApiLogger apiLogger = ApiLogger.INSTANCE;
                String simpleName = RealmCacheStore.class.getSimpleName();
                Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
                String message = error.getMessage();
                if (message == null) {
                    message = "";
                }

                apiLogger.printDebug(simpleName, message);
                return (new ApiResult(Boolean.FALSE, (new ErrorModel(ErrorFactory.createWithDefaults(FunctionIdentification.DB.getCode(),
                        null, null, null, 14, null), error.getMessage(), error))));
            } finally {
                if (instance != null) {
                    instance.close();
                }
            }
        }
        instance.close();
        return new ApiResult<>(Boolean.TRUE, null);

    }

    public static final void deleteEntry(Class clazz, String name, Realm realm) {
        Intrinsics.checkNotNullParameter(clazz, "$clazz");
        Intrinsics.checkNotNullParameter(name, "$name");
        // in with a one-element array matches rows whose name equals name; only the first match is
        // deleted.
        ApiCacheEntry cached = (ApiCacheEntry)realm.where(clazz).in("name", new String[]{name}).findFirst();
        if (cached != null) {
            // deleteFromRealm removes the row inside the running transaction.
            RealmModelExtensionsKt.deleteFromRealm(cached);
        }

    }

    public static final void collectAll(Class clazz, Ref.ObjectRef dataList, Realm realm) {
        Intrinsics.checkNotNullParameter(clazz, "$clazz");
        Intrinsics.checkNotNullParameter(dataList, "$dataList");
        RealmResults records = realm.where(clazz).findAll();
        // An empty result leaves dataList.element null, which getAll returns as a null list.
        if (!records.isEmpty()) {
            dataList.element = new ArrayList();
            Iterator iterator = records.iterator();
                while (iterator.hasNext()){
                    if(iterator.hasNext()){

                            // Each record is copied into a LocalDataModel of key, string value and
                            // last access time.
                            ApiCacheEntry record = (ApiCacheEntry)iterator.next();

                            Object list = dataList.element;
                            Intrinsics.checkNotNull(list);

                            ((List)list).add(new LocalDataModel(record.getKey(), record.getStrValue(), record.getLastAccessValue()));
                    }
                }

        }

    }

    public static final void loadByName(Class clazz, String name, Ref.ObjectRef ret, Realm realm) {
        Intrinsics.checkNotNullParameter(clazz, "$clazz");
        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(ret, "$ret");
        // Same lookup as deleteEntry; ret.element is set only when a row exists.
        ApiCacheEntry record = (ApiCacheEntry)realm.where(clazz).in("name", new String[]{name}).findFirst();
        if (null != record) {
            ret.element = new LocalDataModel(record.getKey(), record.getStrValue(), record.getLastAccessValue());
        }

    }

    /**
     * Logs the sizes on each check and compacts only while the shared flag is set, clearing it on
     * use. With the flag true, the first call returns true, and a second returns false until
     * clearTable sets the flag again.
     */
    public static final class CompactOnLaunchPolicy
            implements CompactOnLaunchCallback {
        @Override
        public boolean shouldCompact(long totalBytes, long usedBytes) {
            String simpleName = CompactOnLaunchPolicy.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
            ApiLogger.INSTANCE.printInfo(simpleName, "shouldCompact: totalBytes:" + (totalBytes) + " usedBytes:" + (usedBytes) + "\n");
            if (RealmCacheStore.isCompactionEnabled()) {
                RealmCacheStore.setCompactionEnabled(false);
                return true;
            } else {
                return false; }
        }

    }
}
