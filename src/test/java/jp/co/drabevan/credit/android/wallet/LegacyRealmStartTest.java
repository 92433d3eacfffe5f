package jp.co.drabevan.credit.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.api.SecurePrefs;
import app.security.KeyStoreCipher;
import app.security.PreferenceStore2.PreferenceKey;
import app.security.PreferenceStore2.PreferenceType;
import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import storage.StorageRepository;

/**
 * The first start after an update from the legacy app. RealmCacheStore looks for the legacy Realm
 * once, when it loads, so this test has its own sandbox (class loader; instrumentedPackages only
 * sets it apart) and starts the ApplicationWrapper itself after the legacy app's leftovers exist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "entity")
public class LegacyRealmStartTest {
    @Test
    public void legacyRealmIsOpenedMigratedAndDeletedAndPreferencesMove() {
        ApplicationWrapper app = new ApplicationWrapper();
        app.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        ApplicationWrapper.application = app;
        Realm.init(app);
        RealmConfiguration legacy = new RealmConfiguration.Builder().name("aeonwallet.realm").schemaVersion(6L)
                .encryptionKey(KeyStoreCipher.INSTANCE.getDbKey().getValue()).build();
        DynamicRealm.getInstance(legacy).close();
        SecurePrefs.INSTANCE.write(PreferenceKey.ACW_CURRENT_APP_VERSION, "3.2.5");
        assertTrue(new File(app.getFilesDir(), "aeonwallet.realm").exists());

        app.onCreate();

        assertFalse(new File(app.getFilesDir(), "aeonwallet.realm").exists());
        assertNull(ApplicationWrapper.Companion.getStartupError());
        assertNull(SecurePrefs.INSTANCE.read(PreferenceKey.ACW_CURRENT_APP_VERSION, PreferenceType.STRING));
        assertEquals("4.17.2.1229", new StorageRepository().read("ACW_CURRENT_APP_VERSION", true).getValue());
    }
}
