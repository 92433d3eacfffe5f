package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey;
import jp.co.caltaza.apay.client.service.SharedPreferencesService;
import jp.co.caltaza.apay.remittance.SelmeViaIRQClient;
import org.robolectric.RuntimeEnvironment;

/**
 * The console's {@code remit <method> [json args]}: plays the caller of the remittance SDK, a library nothing in
 * the app calls. It creates {@code SelmeViaIRQClient(context, args.linkageappId)} and makes the public call of that
 * name: the other values of args fill its parameters in order, of any type (a String left out is empty, so the SDK's own
 * checks answer), each callback parameter gets a printer of every call ({@code callback <name> <each arg as JSON>}),
 * a return value prints as {@code result <JSON>} (see SdkCall). An {@code accessToken} value is first stored as the
 * client SDK's login stores it. Then the main looper runs until a callback arrives or a page opens (or the reply
 * timeout passes), its clock going with real time; the activities the SDK starts are started and print as
 * {@code started <class>}, its pages as {@code page <url> [POST <data>]}.
 */
final class Remit {
    private Remit() {
    }

    static void command(Console console, String method, String json) throws Exception {
        Map<?, ?> args = json == null ? Map.of() : (Map<?, ?>) Json.parse(json);
        Application app = RuntimeEnvironment.getApplication();
        if (args.get("accessToken") != null) {
            new SharedPreferencesService(app).setAsString(SharedPreferencesKey.ACCESS_TOKEN, (String) args.get("accessToken"));
        }
        SelmeViaIRQClient client = new SelmeViaIRQClient(app, String.valueOf(Objects.requireNonNullElse(args.get("linkageappId"), "")));
        SdkCall call = new SdkCall(SelmeViaIRQClient.class, method, args.entrySet().stream()
                .filter(e -> !"linkageappId".equals(e.getKey()) && !"accessToken".equals(e.getKey())).map(Map.Entry::getValue).collect(Collectors.toList()),
                null, console.out);
        call.invoke(client);
        long end = System.currentTimeMillis() + Console.replyTimeoutMillis;
        boolean page = false;
        while (call.waits() && call.first.get() == null && !page && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                console.out.println("started " + next.getComponent().getClassName());
                if (next.hasExtra("urlString")) {
                    page = true;
                    console.out.println("page " + next.getStringExtra("urlString")
                            + (next.getBooleanExtra("requestMethodPost", false) ? " POST " + next.getStringExtra("postData") : ""));
                }
                console.start(next);
            }
            Thread.sleep(10);
        }
        console.settle();
    }
}
