package app.security;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

import kotlin.jvm.internal.TypeIntrinsics;

import model.ApiResult;
import model.ErrorFactory;
import model.ErrorModel;

/**
 * Preference storage backed by the application's default SharedPreferences file
 * ({@code <package name>_preferences}).
 *
 * Every operation returns an ApiResult; failures are wrapped in an ErrorModel
 * instead of being thrown.
 *
 * @see PreferenceStore2 for interface definition
 * @see PreferenceKey for available storage keys
 */
public final class PreferenceStore implements PreferenceStore2 {

    /**
     * Singleton instance for application-wide preference access.
     */
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    /**
     * Application-specific SharedPreferences instance, opened in private mode.
     */
    public static final SharedPreferences preferences;

    static {
        // Runs once when the class loads, so ApplicationWrapper must already hold a context. The
        // file name matches the platform default preferences file, so other readers of that file
        // share these keys.
        SharedPreferences sharedPreferences =
                ApplicationWrapper.Companion.getContext().getSharedPreferences(
                        ApplicationWrapper.Companion.getContext().getPackageName() + "_preferences",
                        Context.MODE_PRIVATE
                );
        preferences = sharedPreferences;
    }

    /**
     * Removes all specified keys from the preference store.
     *
     * @param keys Array of PreferenceKey enums to be removed.
     * @return ApiResult<Boolean> containing true if the operation succeeded, false otherwise.
     */
    @Override
    public ApiResult<Boolean> removeAll(PreferenceKey[] keys) {
        // An empty array changes nothing and still yields true. A null element throws, and the
        // result is false.
        try {
            for (PreferenceKey preferenceKey : keys) {
                SharedPreferences preferences = PreferenceStore.preferences;
                // Each key gets its own editor and apply(). apply() updates memory at once and
                // writes to disk later, so a true result does not mean the file is written.
                preferences.edit().remove(preferenceKey.name()).apply();
            }
            return new ApiResult<>(true, null);
        } catch (Throwable e) {
            return new ApiResult<>(false, new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), e.getMessage(), e));
        }

    }

    /**
     * Reads a preference value by key with specified type.
     *
     * Missing values yield false, 0 or null depending on the type.
     *
     * @param key PreferenceKey identifying the preference to read
     * @param storeValueType PreferenceType specifying the expected data type
     * @return ApiResult with the preference value or error information
     */
    @Override
    public <T> ApiResult<T> read(PreferenceKey key, PreferenceType storeValueType) {
        try {
            Object value;
            // A value stored under another type makes the getter throw ClassCastException. That
            // becomes an error result, never a converted value.
            switch (storeValueType) {
                case BOOLEAN:
                    SharedPreferences preferences = PreferenceStore.preferences;
                    value = preferences.getBoolean(key.name(), false);
                    break;
                case FLOAT:
                    SharedPreferences preferences2 = PreferenceStore.preferences;
                    value = preferences2.getFloat(key.name(), 0.0f);
                    break;
                case INT:
                    SharedPreferences preferences3 = PreferenceStore.preferences;
                    value = preferences3.getInt(key.name(), 0);
                    break;
                case LONG:
                    SharedPreferences preferences4 = PreferenceStore.preferences;
                    value = preferences4.getLong(key.name(), 0L);
                    break;
                // Callers must not modify the returned set.
                case SET:
                    SharedPreferences preferences5 = PreferenceStore.preferences;
                    value = preferences5.getStringSet(key.name(), null);
                    break;
                // STRING and any other type are read as a String.
                default:
                    SharedPreferences preferences6 = PreferenceStore.preferences;
                    value = preferences6.getString(key.name(), null);
                    break;
            }

            // Unchecked cast: a T that differs from the stored type fails only where the caller
            // uses the value.
            return new ApiResult<>((T) value, null);
        } catch (Throwable e) {
            return new ApiResult<>(null, new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), e.getMessage(), e));
        }

    }

    /**
     * Writes a preference value by key.
     *
     * Boolean, Float, Integer, Long and mutable Set values are stored with their own type;
     * any other value is stored as a String, or as null if it is not one.
     *
     * @param key PreferenceKey identifying the preference to write
     * @param value Value to store
     * @return ApiResult<Boolean> indicating success or failure of the write operation
     */
    @Override
    public <T> ApiResult<Boolean> write(PreferenceKey key, T value) {
        try {
            if (value instanceof Boolean) {
                PreferenceStore.preferences.edit().putBoolean(key.name(), (Boolean) value).apply();
            } else if (value instanceof Float) {
                PreferenceStore.preferences.edit().putFloat(key.name(), ((Number) value).floatValue()).apply();
            } else if (value instanceof Integer) {
                PreferenceStore.preferences.edit().putInt(key.name(), ((Number) value).intValue()).apply();
            } else if (value instanceof Long) {
                PreferenceStore.preferences.edit().putLong(key.name(), ((Number) value).longValue()).apply();
            } else if (value instanceof Set) {
                // A set that Kotlin does not treat as mutable is written as null, which removes
                // the key. Elements are not checked to be strings.
                PreferenceStore.preferences.edit().putStringSet(key.name(), (TypeIntrinsics.isMutableSet(value) ? (Set<String>) value : null)).apply();
            } else {
                // Values of other types, a Double for example, become null here, so writing them
                // removes the key rather than storing it.
                PreferenceStore.preferences.edit().putString(key.name(), (value instanceof String ? (String) value : null)).apply();
            }

            return new ApiResult<>(true, null);
        } catch (Throwable e) {
            return new ApiResult<>(null, new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), e.getMessage(), e));
        }

    }
}
