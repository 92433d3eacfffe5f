/*
 * Builds HTTP request header maps for the app's calls; every set carries a fresh Req-ID and the
 * same User-Agent, and the JSON and origin sets add Accept and Origin entries. The shared INSTANCE
 * keeps no state between calls, so each call builds its maps anew.
 */
package app.security;

import android.os.Build;

import java.util.Map;
import java.util.UUID;

import config.AppConfig;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class RequestHeaders implements HeaderProvider {
    public static final RequestHeaders INSTANCE;

    @Override
    public Map<String, String> defaultHeaders() {
        return MapsKt.mapOf(TuplesKt.to("Req-ID", requestId()), TuplesKt.to("User-Agent", userAgent()));
    }

    @Override
    public Map<String, String> jsonHeaders() {
        return MapsKt.mapOf(TuplesKt.to("Req-ID", requestId()), TuplesKt.to("User-Agent", userAgent()), TuplesKt.to("Accept", "application/json"));
    }

    @Override
    public Map<String, String> originHeaders(String origin) {
        return MapsKt.mapOf(TuplesKt.to("Req-ID", requestId()), TuplesKt.to("User-Agent", userAgent()), TuplesKt.to("Accept", "application/json"),
                TuplesKt.to("Origin", origin));
    }

    @Override
    public Map<String, String> userAgentHeaders() {
        return MapsKt.mapOf(TuplesKt.to("Req-ID", requestId()), TuplesKt.to("User-Agent", userAgent()));
    }

    /**
     * A new random UUID on each call, so each header map gets its own Req-ID.
     */
    public final String requestId() {
        String uuid = UUID.randomUUID().toString();
        return uuid;
    }

    public final String userAgent() {
        StringBuilder appUa = new StringBuilder();
        appUa.append("DEMOPAY-AndroidNative/");
        appUa.append(AppConfig.INSTANCE.getSettings().getInfo().getVersionName());
        String prefix = appUa.toString();
        StringBuilder deviceUa = new StringBuilder();
        deviceUa.append('(');
        deviceUa.append((Object) Build.MODEL);
        deviceUa.append("; Android OS ");
        deviceUa.append((Object) Build.VERSION.RELEASE);
        deviceUa.append(')');
        // With version name 2.1.0, model X1 and release 13, the text after the slash reads 2.1.0
        // (X1; Android OS 13).
        return prefix + ' ' + ((Object) deviceUa);
    }

    static {
        RequestHeaders requestHeaders = new RequestHeaders();
        INSTANCE = requestHeaders;
    }
}
