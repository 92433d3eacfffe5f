package host;

import android.app.Application;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

/** For tests: the start's launch of the app, then console lines; what they printed, one entry a line. */
public final class Script {
    private Script() {
    }

    public static List<String> run(String... lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Console console = new Console(new PrintStream(bytes, true));
        Application app = RuntimeEnvironment.getApplication();
        console.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        console.run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return Arrays.asList(bytes.toString().split("\n"));
    }
}
