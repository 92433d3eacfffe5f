/*
 * Keeps one Component bundle of the app's shared services. init builds it from the chosen
 * environment's build info, the app-wide header, logging, crypto and token parts, and a new OkHttp
 * sender. Until init runs, getComponent, getSettings and getInstance all return null. Each later
 * init replaces the bundle, so a service fetched earlier stays the old one. The three getters
 * return the same field.
 */
package config;

import app.security.ApiLogSink;
import app.security.ApiLogger;
import app.security.BaseHttpClient;
import app.security.BuildInfo;
import app.security.CryptoApi;
import app.security.DeviceKeyGenerator;
import app.security.HeaderProvider;
import app.security.KeyStoreCipher;
import app.security.OkHttpRequestSender;
import app.security.RequestHeaders;
import app.security.TokenGenerator;

/** Holds the shared components, made by init(AppEnvironment) when the Application starts. */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();
    /**
     * Null until init runs.
     */
    private Component component;

    public void init(AppEnvironment environment) {
        // A new RequestHeaders and a new OkHttpRequestSender are made on every call, while the
        // other four parts are shared singletons.
        component = new Component(new RequestHeaders(), ApiLogger.INSTANCE, KeyStoreCipher.INSTANCE, TokenGenerator.INSTANCE, environment.getBuildInfo(), new OkHttpRequestSender());
    }

    public Component getComponent() {
        return component;
    }

    public Component getSettings() {
        return component;
    }

    public static Component getInstance() {
        return INSTANCE.component;
    }

    /** This app's id at the ID issuer app's service. */
    public String getAppId() {
        return "WALLET01";
    }

    /** The issuer's pattern code for an enroll number (R.string.aeon_id_enroll_number_value[_sports]); null for others. */
    public String getPatternCode(String patternNo) {
        // Only two enroll numbers map: "0001" gives "01" and "0027" gives "27". A null input or
        // any other number gives null, because equals is called on the literal.
        return "0001".equals(patternNo) ? "01" : "0027".equals(patternNo) ? "27" : null;
    }

    public static final class Component {
        private final HeaderProvider headerProvider;
        private final ApiLogSink logger;
        private final CryptoApi cryptoApi;
        private final DeviceKeyGenerator deviceKeyGenerator;
        private final BuildInfo buildInfo;
        private final BaseHttpClient httpClient;

        /**
         * Package-private, so only code in config, such as init, can build one; every part is
         * fixed once built.
         */
        Component(HeaderProvider headerProvider, ApiLogSink logger, CryptoApi cryptoApi, DeviceKeyGenerator deviceKeyGenerator, BuildInfo buildInfo, BaseHttpClient httpClient) {
            this.headerProvider = headerProvider;
            this.logger = logger;
            this.cryptoApi = cryptoApi;
            this.deviceKeyGenerator = deviceKeyGenerator;
            this.buildInfo = buildInfo;
            this.httpClient = httpClient;
        }

        public BaseHttpClient getHttpClient() {
            return httpClient;
        }

        public HeaderProvider getHeaderProvider() {
            return headerProvider;
        }

        public ApiLogSink getLogger() {
            return logger;
        }

        public CryptoApi getCryptoApi() {
            return cryptoApi;
        }

        public DeviceKeyGenerator getDeviceKeyGenerator() {
            return deviceKeyGenerator;
        }

        public BuildInfo getBuildInfo() {
            return buildInfo;
        }

        public BuildInfo getInfo() {
            return buildInfo;
        }
    }
}
