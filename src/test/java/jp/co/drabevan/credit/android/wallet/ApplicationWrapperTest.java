/*
 * Exercises ApplicationWrapper start-up under Robolectric. Most tests prepare stored state, call
 * onCreate again on the application Robolectric already started, and check the outcome through
 * StorageRepository, SecurePrefs and the keystore. The paths covered are a normal start, a DB key
 * that cannot open the Realm, a legacy RSA app key, a migration from an older saved version, no
 * migration for the current version, and a schema the migration cannot update. Later tests build
 * on state left by Robolectric's own start, such as the saved version and the DB key.
 */
package jp.co.drabevan.credit.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.api.SecurePrefs;
import app.security.KeyStoreCipher;
import app.security.PreferenceStore;
import app.security.PreferenceStore2.PreferenceKey;
import app.security.PreferenceStore2.PreferenceType;
import constants.SessionKeyType;
import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import storage.StorageRepository;

@RunWith(RobolectricTestRunner.class)
public class ApplicationWrapperTest {
    /**
     * Reads Application's private mActivityLifecycleCallbacks list by reflection and counts the
     * ApplicationWrapper.ActivityLifecycleListener entries. Robolectric's start leaves 1; an
     * onCreate path that registers again raises it to 2.
     */
    private static long listeners(Application app) {
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        return callbacks.stream().filter(c -> c instanceof ApplicationWrapper.ActivityLifecycleListener).count();
    }

    @Test
    public void startsWithDbKeyRealmVersionAndTimeoutCallbacks() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ApplicationWrapper);
        assertNull(ApplicationWrapper.Companion.getStartupError());
        // The start has already saved the DB key under ACW_DATA_03.
        assertNotNull(SecurePrefs.INSTANCE.read(PreferenceKey.ACW_DATA_03, PreferenceType.STRING));
        StorageRepository repository = new StorageRepository();
        // The boolean picks one of two stores; the migration test below moves values from the
        // false store to the true one.
        assertEquals("4.17.2.1229", repository.read(SessionKeyType.ACW_CURRENT_APP_VERSION.getKey(), true).getValue());
        assertNull(repository.write("billSortCondition", "date", false).getError());
        assertEquals("date", repository.read("billSortCondition", false).getValue());
        assertEquals(1, listeners(app));
    }

    @Test
    public void dbKeyThatDoesNotOpenTheRealmResetsIt() throws Exception {
        ApplicationWrapper app = (ApplicationWrapper) RuntimeEnvironment.getApplication();
        StorageRepository repository = new StorageRepository();
        repository.write("noticeReadList", "[1]", true);
        KeyStoreCipher cipher = KeyStoreCipher.INSTANCE;
        // Replaces the saved DB key with a new random key that cannot open the Realm holding
        // noticeReadList. onCreate then resets the store: the old value is gone, writes still
        // work, there is no startup error and no extra listener.
        SecurePrefs.INSTANCE.write(PreferenceKey.ACW_DATA_03, cipher.encryptWithKeyStore(cipher.randomHexKey(KeyStoreCipher.KeyAlias.DB_KEY_STORE_ALIAS)));

        app.onCreate();

        assertNull(ApplicationWrapper.Companion.getStartupError());
        assertNull(repository.read("noticeReadList", true).getValue());
        assertNull(repository.write("noticeReadList", "[2]", true).getError());
        assertEquals("[2]", repository.read("noticeReadList", true).getValue());
        assertEquals(1, listeners(app));
    }

    @Test
    public void aLegacyRsaAppKeyIsReplacedWhenTheDbKeyIsFirstSaved() throws Exception {
        ApplicationWrapper app = (ApplicationWrapper) RuntimeEnvironment.getApplication();
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        // Puts an RSA public key under APP_KEY_STORE_ALIAS. It then removes the saved DB key and
        // deletes the Realm file, so onCreate must create and save a new DB key, which also
        // registers a second listener.
        store.setKeyEntry("APP_KEY_STORE_ALIAS", KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic(), null, null);
        PreferenceStore.preferences.edit().remove(PreferenceKey.ACW_DATA_03.name()).commit();
        Realm.deleteRealm(new RealmConfiguration.Builder().name("new_sampledata.realm").build());

        app.onCreate();

        assertNotNull(SecurePrefs.INSTANCE.read(PreferenceKey.ACW_DATA_03, PreferenceType.STRING));
        assertEquals(2, listeners(app));
    }

    @Test
    public void olderSavedVersionMovesStoredValuesToPermanentAndRecordsVersion() {
        ApplicationWrapper app = (ApplicationWrapper) RuntimeEnvironment.getApplication();
        StorageRepository repository = new StorageRepository();
        // A saved version of 4.0.0 is older than the current one, so onCreate migrates. The
        // ACW_TERMS_ACCEPTED boolean becomes the string "true" in the true store and leaves
        // SecurePrefs. revoSortCondition moves from the false store to the true store.
        // FORCE_UPDATE_CHECK_FLAG is set and the current version is recorded.
        repository.write(SessionKeyType.ACW_CURRENT_APP_VERSION.getKey(), "4.0.0", true);
        repository.write("revoSortCondition", "amount", false);
        PreferenceStore.preferences.edit().putBoolean("ACW_TERMS_ACCEPTED", true).commit();

        app.onCreate();

        assertEquals("true", repository.read("ACW_TERMS_ACCEPTED", true).getValue());
        assertNull(SecurePrefs.INSTANCE.read(PreferenceKey.ACW_TERMS_ACCEPTED, PreferenceType.STRING));
        assertNotNull(SecurePrefs.INSTANCE.read(PreferenceKey.ACW_DATA_03, PreferenceType.STRING));
        assertEquals("amount", repository.read("revoSortCondition", true).getValue());
        assertNull(repository.read("revoSortCondition", false).getValue());
        assertEquals("true", repository.read(SessionKeyType.FORCE_UPDATE_CHECK_FLAG.getKey(), true).getValue());
        assertEquals("4.17.2.1229", repository.read(SessionKeyType.ACW_CURRENT_APP_VERSION.getKey(), true).getValue());
    }

    @Test
    public void currentSavedVersionMigratesNothing() {
        ApplicationWrapper app = (ApplicationWrapper) RuntimeEnvironment.getApplication();
        StorageRepository repository = new StorageRepository();
        // The saved version is already current, so the deleted flag staying absent and the sort
        // condition staying in the false store show that no migration ran.
        repository.delete(SessionKeyType.FORCE_UPDATE_CHECK_FLAG.getKey(), true);
        repository.write("billSortCondition", "date", false);

        app.onCreate();

        assertEquals("date", repository.read("billSortCondition", false).getValue());
        assertNull(repository.read(SessionKeyType.FORCE_UPDATE_CHECK_FLAG.getKey(), true).getValue());
    }

    @Test
    public void storeTheMigrationCannotBringUpToDateIsResetAndVersionKept() {
        ApplicationWrapper app = (ApplicationWrapper) RuntimeEnvironment.getApplication();
        // Builds an encrypted Realm at schema version 7 holding only an empty RealmDataModel, with
        // an older version in SecurePrefs. onCreate cannot migrate it and resets the store: the
        // repository holds no version and writes still work. SecurePrefs keeps 4.0.0 and a second
        // listener is registered.
        RealmConfiguration old = new RealmConfiguration.Builder().name("new_sampledata.realm").schemaVersion(7L)
                .encryptionKey(KeyStoreCipher.INSTANCE.getDbKey().getValue()).build();
        Realm.deleteRealm(old);
        DynamicRealm realm = DynamicRealm.getInstance(old);
        realm.getSchema().create("RealmDataModel");
        realm.close();
        SecurePrefs.INSTANCE.write(PreferenceKey.ACW_CURRENT_APP_VERSION, "4.0.0");

        app.onCreate();

        StorageRepository repository = new StorageRepository();
        assertNull(repository.read(SessionKeyType.ACW_CURRENT_APP_VERSION.getKey(), true).getValue());
        assertEquals("4.0.0", SecurePrefs.INSTANCE.read(PreferenceKey.ACW_CURRENT_APP_VERSION, PreferenceType.STRING));
        assertNull(repository.write("noticeReadList", "[3]", true).getError());
        assertEquals(2, listeners(app));
    }
}
