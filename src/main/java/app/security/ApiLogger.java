/*
 * Logging helper whose print methods only check their arguments, plus a UTF-8 file named
 * ApiLog.txt in the app's files directory. writeLog appends timestamped entries to that file, but
 * only on the integration flavor, while readLog, hasLogFile and deleteLog work on the same file.
 * log, logInfo and logError tag each message with the simple class name of their caller, found by
 * walking the current stack trace.
 */
package app.security;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class ApiLogger implements ApiLogSink {
    public static final ApiLogger INSTANCE = new ApiLogger();

    /**
     * printInfo runs before the flavor check, so the argument is validated even when nothing gets
     * written.
     */
    public void writeLog(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "str");
            printInfo("ApiLog", str);

            if (DefaultBuildInfo.INSTANCE.getFlavor() != BuildInfo.BuildFlavor.FLAVOR_INTEGRATION) {
                return;
            }

            // MODE_APPEND creates the file when absent and adds to its end instead of truncating
            // it.
            FileOutputStream fos = ApplicationWrapper.Companion.getAppContext().openFileOutput("ApiLog.txt", Context.MODE_APPEND);

            Throwable err = null;

            try {
                String logMsg = INSTANCE.formatEntry(str);

                fos.write(logMsg.getBytes(
                        Charsets.UTF_8
                ));
            } catch (Throwable e) {
                // Keeping the error lets closeFinally add a failure from close as suppressed
                // rather than hiding the write error.
                err = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(fos, err);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave through sneakyThrow, since this method
            // declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void log(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        printDebug(callerTag(), str);
    }

    @Override
    public boolean hasLogFile() {
        return new File(ApplicationWrapper.Companion.getAppContext().getFilesDir(), "ApiLog.txt").exists();
    }

    @Override
    public boolean deleteLog() {
        // deleteRecursively returns true only when nothing is left at that path afterwards.
        return FilesKt.deleteRecursively(new File(ApplicationWrapper.Companion.getAppContext().getFilesDir(), "ApiLog.txt"));
    }

    // Kotlin callers call it on the class.
    public static void logInfo(CharSequence str) {
        // On this path, frame three of the stack walk is this static method itself, so the tag
        // comes out as ApiLogger.
        INSTANCE.logInfo(str.toString());
    }

    @Override
    public void logInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        printInfo(callerTag(), str);
    }

    @Override
    public void logError(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        printError(callerTag(), str);
    }

    @Override
    @NotNull
    public String readLog() throws IOException {
        File file = new File(ApplicationWrapper.Companion.getAppContext().getFilesDir(), "ApiLog.txt");
        // A missing file reads as empty text rather than failing.
        if (!file.exists()) {
            return "";
        }
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), Charsets.UTF_8),
                8192);
        Throwable err = null;
        try {
            return TextStreamsKt.readText(reader);
        } catch (Throwable e) {
            err = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(reader, err);
        }
    }

    // Output is disabled; only the arguments are checked.
    public static void printDebug(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public static void printInfo(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public static void printError(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public final String formatEntry(String message) {
        // A fresh formatter per call keeps SimpleDateFormat instances from being shared across
        // threads; the pattern yields local time to milliseconds with a numeric zone offset.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.getDefault());
        String currentTimeAndDate = simpleDateFormat.format(new Date());
        // The timestamp sits on its own line above the message, and no newline follows the
        // message.
        return currentTimeAndDate + "\n" + message;
    }

    public final String callerTag() {
        // frame 0 is callerTag(String, int), 1 is this method, 2 the logging method, 3 its caller
        return callerTag(ApiLogger.class.getSimpleName(), 3);
    }

    private String callerTag(String fallback, int targetIndex) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // A stack shorter than four frames falls back to the given name.
        StackTraceElement targetStackElement = stack.length > targetIndex ? stack[targetIndex] : null;
        // substringAfterLast keeps what follows the last dot, so app.security.AppLauncher gives
        // AppLauncher, and a name without a dot is kept whole.
        String tag = targetStackElement != null
                ? StringsKt.substringAfterLast(targetStackElement.getClassName(), '.', targetStackElement.getClassName())
                : fallback;
        Intrinsics.checkNotNullExpressionValue(tag, "tag");
        return tag;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
