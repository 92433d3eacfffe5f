package host;

import android.security.keystore.StandInKeyStoreProvider;
import java.security.Security;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The device's part before the Application starts: puts the "AndroidKeyStore" provider (the
 * stand-in) into the security providers, as Android does for every app process. Robolectric calls
 * it before it creates the Application (registered in META-INF/services); the start uses it too.
 */
public final class DeviceKeyStore implements TestEnvironmentLifecyclePlugin {
    public static void install() {
        // Once per class loader: a new Robolectric sandbox gets its own provider and keys.
        if (!(Security.getProvider("AndroidKeyStore") instanceof StandInKeyStoreProvider)) {
            Security.removeProvider("AndroidKeyStore");
            Security.addProvider(new StandInKeyStoreProvider());
        }
    }

    @Override
    public void onSetupApplicationState() {
        install();
    }
}
