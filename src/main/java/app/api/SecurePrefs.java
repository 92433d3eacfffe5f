package app.api;

import app.security.PreferenceStore;
import app.security.PreferenceStore2.PreferenceKey;
import app.security.PreferenceStore2.PreferenceType;

/** PreferenceStore without the ApiResult: a read error gives null, a write error is thrown. */
public final class SecurePrefs {
    public static final SecurePrefs INSTANCE = new SecurePrefs();

    public Object read(PreferenceKey key, PreferenceType type) {
        return PreferenceStore.INSTANCE.read(key, type).getValue();
    }

    public void write(PreferenceKey key, Object value) {
        model.ErrorModel error = PreferenceStore.INSTANCE.write(key, value).getError();
        if (error != null) throw new IllegalStateException(error.getMessage(), error.getThrowable());
    }
}
