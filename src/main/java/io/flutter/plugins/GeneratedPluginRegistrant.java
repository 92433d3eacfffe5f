package io.flutter.plugins;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The app's generated plugin registrant: adds the app's Flutter plugins to the engine.
 */
@Keep
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(@NonNull FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new selmevia.plugin.SelmeViaPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin aeon_pay_sdk_plugin, selmevia.plugin.SelmeViaPlugin", e);
        }
    }
}
