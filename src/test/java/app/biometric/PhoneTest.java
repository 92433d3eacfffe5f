package app.biometric;

import android.app.Application;
import host.Console;
import host.PageWebView;
import host.Server;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.BindException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the server stand-in and the app as the start does (MainActivity.setupEngine joins the
 * handlers) and types lines into the start's console.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageWebView.class)
public abstract class PhoneTest {
    protected final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    protected final Phone phone = new Phone(new PrintStream(printed, true));
    protected final List<String> http = new CopyOnWriteArrayList<>();
    protected Server server;

    protected static final class Phone extends Console {
        Phone(PrintStream out) {
            super(out);
        }

        void type(String line) throws Exception {
            command(line.replaceFirst("^(call|listen) ([^/ ]+ |[^/ ]+$)",
                    "$1 jp.co.drabevan.credit.android.wallet/$2"));
        }

        void pause() {
            activities.peek().pause().stop();
        }
    }

    @Before
    public void startApp() throws Exception {
        // The port is fixed: wait while another run holds it.
        for (long end = System.currentTimeMillis() + 120_000; ; Thread.sleep(500)) {
            server = new Server(new PrintStream(new ByteArrayOutputStream()) {
                @Override
                public void println(String line) {
                    http.add(line);
                    onRequest(line);
                }
            });
            try {
                server.start();
                break;
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) throw e;
            }
        }
        Console.replyTimeoutMillis = 2000;
        Application app = RuntimeEnvironment.getApplication();
        phone.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @After
    public void stopApp() throws Exception {
        Console.replyTimeoutMillis = 10_000;
        server.stop();
    }

    /** Called in the server's dispatch with the line it prints for each request, before it answers. */
    protected void onRequest(String line) {
    }

    /** Types the lines ("call <channel without prefix> <method> [json]", ...) and returns what the console printed. */
    protected List<String> type(String... lines) throws Exception {
        printed.reset();
        for (String line : lines) phone.type(line);
        return Arrays.asList(printed.toString().trim().split("\n"));
    }

    /** Types one call; its reply without "reply " ("success <json>", "notImplemented", ...). */
    protected String call(String channel, String method, String json) throws Exception {
        String line = "call " + channel + " " + method + (json == null ? "" : " " + json);
        return String.join("\n", type(line)).replaceFirst("^reply ", "");
    }
}
