package preference;

import app.api.SecurePrefs;
import app.security.PreferenceStore;
import app.security.PreferenceStore2.PreferenceKey;
import app.security.PreferenceStore2.PreferenceType;
import jp.co.drabevan.credit.android.wallet.domain.exception.AppException;
import model.ErrorModel;
import storage.StorageRepository;

/** The app's preferences as ApplicationWrapper reads them (see SecurePrefs). */
public final class PreferenceManager {
    public static final PreferenceManager INSTANCE = new PreferenceManager();

    public Object get(PreferenceKey key, PreferenceType type) {
        return SecurePrefs.INSTANCE.read(key, type);
    }

    /**
     * Moves the legacy app's values of these keys from the preferences into the permanent storage
     * (under the key's name, as text) and removes them from the preferences.
     */
    public void migrate(PreferenceKey[] keys) throws AppException {
        StorageRepository storage = new StorageRepository();
        java.util.Map<String, ?> stored = PreferenceStore.preferences.getAll();
        for (PreferenceKey key : keys) {
            Object value = stored.get(key.name());
            ErrorModel error = value == null ? null : storage.write(key.name(), value, true).getError();
            if (error != null) throw new AppException(error);
        }
        ErrorModel error = PreferenceStore.INSTANCE.removeAll(keys).getError();
        if (error != null) throw new AppException(error);
    }
}
