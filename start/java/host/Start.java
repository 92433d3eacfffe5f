/*
 * Gathers each --responses folder into host.responses, runs Phone under JUnit, prints each
 * failure's trace and exits 0 or 1.
 */
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start command's entry: {@code start.sh [--responses <dir>]...}. */
public final class Start {
    public static void main(String[] args) {
        // i + 1 < length ignores a final --responses with no folder; ++i skips the folder once it
        // is read.
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--responses")) {
                String more = System.getProperty("host.responses");
                System.setProperty("host.responses", (more == null ? "" : more + java.io.File.pathSeparator) + args[++i]);
            }
        }
        Result result = JUnitCore.runClasses(Phone.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
