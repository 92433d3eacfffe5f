/*
 * A one-argument Kotlin function object that logs a migration failure's message at info level and
 * returns Unit. A null message is logged as an empty string.
 */
package app.security;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MigrationFailureLogger extends Lambda implements Function1 {
    public static final MigrationFailureLogger INSTANCE = new MigrationFailureLogger();

    public MigrationFailureLogger() {
        super(1);
    }

    public final void logError(Throwable  error) {
        ApiLogger apiLogger = ApiLogger.INSTANCE;
        String message = error.getMessage();
        if (message == null) {
            message = "";
        }
        String debugInfo = "db migration failed";

        apiLogger.printInfo(debugInfo, message);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Throwable, so any other type throws ClassCastException.
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
