package io.flutter.plugins;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The app's generated plugin registrant: adds the app's Flutter plugins to the engine. The app's
 * one plugin, selmevia.plugin.SelmeViaPlugin, is added here once it compiles (issue [I]).
 */
@Keep
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    }
}
