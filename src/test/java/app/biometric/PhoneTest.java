package app.biometric;

import android.app.Application;
import host.Console;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the start does (MainActivity.setupEngine joins the handlers) and types lines into the start's console. */
@RunWith(RobolectricTestRunner.class)
public abstract class PhoneTest {
    protected final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    protected final Phone phone = new Phone(new PrintStream(printed, true));

    protected static final class Phone extends Console {
        Phone(PrintStream out) {
            super(out);
        }

        void type(String line) throws Exception {
            command(line.replaceFirst("^(call|listen) ", "$1 jp.co.drabevan.credit.android.wallet/"));
        }
    }

    @Before
    public void startApp() throws Exception {
        Console.replyTimeoutMillis = 500;
        Application app = RuntimeEnvironment.getApplication();
        phone.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @After
    public void resetTimeout() {
        Console.replyTimeoutMillis = 10_000;
    }

    /** Types the lines ("call <channel without prefix> <method> [json]", ...) and returns what the console printed. */
    protected List<String> type(String... lines) throws Exception {
        printed.reset();
        for (String line : lines) phone.type(line);
        return Arrays.asList(printed.toString().trim().split("\n"));
    }
}
