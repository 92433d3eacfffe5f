package host;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The page's side of a WebView, for the console's {@code js}: the bridge objects the app registers, by name, and
 * what the page then gets, one line each: {@code page <url> [POST <data>]} for a page load, {@code script <js>}
 * for a script (evaluateJavascript or loadUrl("javascript:..."), which leaves the WebView's url as it was). Each
 * page load is an entry of the WebView's back list, as on a phone, so canGoBack and goBack go through the pages
 * loaded. Enabled for the start's Phone by @Config.
 */
@Implements(WebView.class)
public class PageWebView extends ShadowWebView {
    public static final List<String> loads = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Object> interfaces = new LinkedHashMap<>();

    @Implementation
    @Override
    protected void addJavascriptInterface(Object object, String name) {
        interfaces.put(name, object);
        super.addJavascriptInterface(object, name);
    }

    @Implementation
    @Override
    protected void loadUrl(String url) {
        loads.add((url.startsWith("javascript:") ? "script " : "page ") + url);
        String page = getUrl();
        super.loadUrl(url);
        if (!url.startsWith("javascript:")) pushEntryToHistory(url);
        else ReflectionHelpers.setField(ShadowWebView.class, this, "originalUrl", page); // a script runs in the page, whose url stays
    }

    @Implementation
    protected void postUrl(String url, byte[] data) {
        loads.add("page " + url + " POST " + new String(data, StandardCharsets.UTF_8));
        super.loadUrl(url);
        pushEntryToHistory(url);
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        loads.add("script " + script);
        super.evaluateJavascript(script, callback);
    }
}
