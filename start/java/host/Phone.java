package host;

import android.app.Application;
import android.content.Intent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start, run under Robolectric as a phone would: the Application, then the launcher activity, then the console. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageWebView.class)
public class Phone {
    @Test
    public void run() throws Exception {
        Server server = new Server(System.out);
        String responses = System.getProperty("host.responses");
        // The property holds folders joined by the path separator, as Start builds it; without it
        // no file is loaded, so every request gets 404.
        if (responses != null) for (String dir : responses.split(File.pathSeparator)) server.load(new File(dir));
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            IdIssuerApp.install(IdIssuerApp.packages()[0]);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Console console = new Console(System.out);
            System.out.println("top " + console.start(launch).getClass().getName());
            console.command("channels");
            console.run(new BufferedReader(new InputStreamReader(System.in)));
        } finally {
            server.stop();
        }
    }
}
