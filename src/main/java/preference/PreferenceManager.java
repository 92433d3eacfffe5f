package preference;

import app.api.SecurePrefs;
import app.security.PreferenceStore2.PreferenceKey;
import app.security.PreferenceStore2.PreferenceType;

/** The app's preferences as ApplicationWrapper reads them (see SecurePrefs). */
public final class PreferenceManager {
    public static final PreferenceManager INSTANCE = new PreferenceManager();

    public Object get(PreferenceKey key, PreferenceType type) {
        return SecurePrefs.INSTANCE.read(key, type);
    }

    /** Moves the legacy app's values of these keys into this store; that move is the migration work's. */
    public void migrate(PreferenceKey[] keys) {
    }
}
