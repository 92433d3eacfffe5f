/*
 * Exposes the shared log sink from AppConfig: isEnabled reports whether it has a log file, and
 * readLog returns its contents, passing on IOException.
 */
package app.api;

import config.AppConfig;
import app.security.ApiLogSink;

import java.io.IOException;

/**
 * ロガーの状態確認と内容の取得を行うクラス。
 */
public final class LoggerConfig {
    public final ApiLogSink logger = AppConfig.INSTANCE.getComponent().getLogger();

    /**
     * ロガーが有効かどうかを返す。
     */
    public final boolean isEnabled() {
        return this.logger.hasLogFile();
    }

    /**
     * ロガーから内容を読み出す。
     */
    public final String readLog() throws IOException {
        return this.logger.readLog();
    }
}
