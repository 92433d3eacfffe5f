package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.google.gson.Gson;
import java.lang.reflect.Method;
import java.time.Duration;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey;
import jp.co.caltaza.apay.client.service.SharedPreferencesService;
import jp.co.caltaza.apay.remittance.SelmeViaIRQClient;
import org.robolectric.RuntimeEnvironment;

/**
 * The console's {@code remit <method> [json args]}: plays the caller of the remittance SDK, a library nothing in
 * the app calls. It creates {@code SelmeViaIRQClient(context, args.linkageappId)} and makes the public call of that
 * name: the other values of args fill its String parameters in order, each callback parameter gets a printer of
 * every call ({@code callback <name> <each arg as JSON>}), a return value prints as {@code result <JSON>}. An
 * {@code accessToken} value is first stored as the client SDK's login stores it. Then the main looper runs until a
 * callback arrives or a page opens (or the reply timeout passes), its clock going with real time; the activities the SDK starts are started and
 * print as {@code started <class>}, its pages as {@code page <url> [POST <data>]}.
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
        SelmeViaIRQClient client = new SelmeViaIRQClient(app, String.valueOf(args.get("linkageappId")));
        Iterator<?> values = args.entrySet().stream().filter(e -> !"linkageappId".equals(e.getKey()) && !"accessToken".equals(e.getKey()))
                .map(Map.Entry::getValue).iterator();
        Method call = Arrays.stream(SelmeViaIRQClient.class.getMethods()).filter(m -> m.getName().equals(method)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no call " + method));
        AtomicBoolean called = new AtomicBoolean();
        boolean waits = false;
        Object[] params = new Object[call.getParameterCount()];
        for (int i = 0; i < params.length; i++) {
            Class<?> type = call.getParameterTypes()[i];
            if (type == String.class) {
                params[i] = String.valueOf(values.next());
                continue;
            }
            waits = true;
            params[i] = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, a) -> {
                if (m.getDeclaringClass() == Object.class) {
                    return m.getName().equals("equals") ? proxy == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : "printer";
                }
                StringBuilder line = new StringBuilder("callback " + m.getName());
                for (Object o : a == null ? new Object[0] : a) line.append(' ').append(new Gson().toJson(o));
                console.out.println(line);
                called.set(true);
                return null;
            });
        }
        Object result = call.invoke(client, params);
        if (call.getReturnType() != void.class) console.out.println("result " + new Gson().toJson(result));
        long end = System.currentTimeMillis() + Console.replyTimeoutMillis;
        boolean page = false;
        while (waits && !called.get() && !page && System.currentTimeMillis() < end) {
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
