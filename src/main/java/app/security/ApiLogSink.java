/*
 * Logging contract of leveled message methods plus reading, deleting and checking a stored log
 * file; Companion exposes a singleton holder with no members.
 */
package app.security;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface ApiLogSink {
    @NotNull
    ApiLogCompanion Companion = ApiLogCompanion.INSTANCE;

    final class ApiLogCompanion {
        public static final ApiLogCompanion INSTANCE = new ApiLogCompanion();
    }

    void log(String str);

    void logInfo(String str);

    void logError(String str);

    String readLog() throws IOException;

    boolean deleteLog();

    boolean hasLogFile();
}
