package host;

import android.app.Application;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import jp.co.caltaza.apay.client.SelmeViaClient;
import jp.co.caltaza.apay.client.SelmeViaServerClientConstants;
import jp.co.caltaza.apay.client.callback.MpmApiRequestCallback;
import jp.co.caltaza.apay.client.callback.PageEventCallback;
import jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey;
import jp.co.caltaza.apay.client.service.SharedPreferencesService;
import jp.co.caltaza.apay.linkage.R;
import org.robolectric.RuntimeEnvironment;

/**
 * The console's {@code client <method> [json array of args]}: plays the caller of the core client SDK, whose calls
 * beside the few that SDK-A and SDK-B make have no caller in the project. It creates SelmeViaClient as SDK-A does
 * (SelmeViaServerClientConstants from the string resources, with the linkage app and customer ids) and makes that
 * one public call (see SdkCall; getPaymentTransactionStatus's Object callback gets an MpmApiRequestCallback printer).
 * Then it waits for the first callback; a show*Page call prints the top activity, as {@code fj}'s do.
 * {@code client prefs {"ACCESS_TOKEN":..,..}} stores each value under the client's SharedPreferencesKey of that name
 * (a number as a long), as a login would have left it; {@code linkageappId} and {@code linkageappCustomerId} there
 * are the ids of the clients made after.
 */
final class Client {
    private static String linkageappId;
    private static String linkageappCustomerId;

    private Client() {
    }

    static void command(Console console, String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        Application app = RuntimeEnvironment.getApplication();
        Object json = w.length > 2 ? Json.parse(w[2]) : Collections.emptyList();
        if (w[1].equals("prefs")) {
            SharedPreferencesService prefs = new SharedPreferencesService(app);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) {
                if (e.getKey().equals("linkageappId")) linkageappId = (String) e.getValue();
                else if (e.getKey().equals("linkageappCustomerId")) linkageappCustomerId = (String) e.getValue();
                else if (e.getValue() instanceof Number) prefs.setAsLong(SharedPreferencesKey.valueOf((String) e.getKey()), ((Number) e.getValue()).longValue());
                else prefs.setAsString(SharedPreferencesKey.valueOf((String) e.getKey()), (String) e.getValue());
            }
            console.out.println("prefs stored");
            return;
        }
        SelmeViaServerClientConstants constants = new SelmeViaServerClientConstants(app.getString(R.string.ap_base_url),
                app.getString(R.string.ap_api_base_url), app.getString(R.string.ws_api_base_url), app.getString(R.string.ws_wallet_tenant_agent),
                app.getString(R.string.ws_wallet_app_name), app.getString(R.string.ws_wallet_app_ver));
        constants.setLinkageappId(linkageappId);
        constants.setLinkageappCustomerId(linkageappCustomerId);
        SdkCall call = new SdkCall(SelmeViaClient.class, w[1], (List<?>) json, MpmApiRequestCallback.class, console.out);
        call.invoke(new SelmeViaClient(app, constants));
        call.answer(console, PageEventCallback.class);
    }
}
