/*
 * Creates native web view 3 through the platform-view command, sets its URL with allow and deny
 * lists, and checks how each later navigation is handled.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;

import app.biometric.PhoneTest;
import java.util.List;
import org.junit.Test;

public class NativeWebViewTest extends PhoneTest {
    @Test
    public void loadsTheUrlFiltersLinksAndPassesAppLinksToDart() throws Exception {
        // In order: a denylisted path and a host outside the allowlist are overridden, an
        // allowlisted page loads, and the custom-scheme link is sent to Dart, overridden, and its
        // callback parameter is run as JavaScript.
        List<String> out = type(
                "view plugins.native.views/webview 3",
                "call plugins.native.views/webview_3 setUrl {\"url\":\"https://example.com/page\",\"allowlist\":[\"https://example.com/\"],"
                        + "\"denylist\":[\"https://example.com/private\"],\"couponDetailWebView\":\"false\",\"userAgent\":\"ua\"}",
                "view 3",
                "view-navigate 3 https://example.com/private/x",
                "view-navigate 3 https://other.example.org/",
                "view-navigate 3 https://example.com/next",
                "view-navigate 3 aw-app://web-to-app/open-menu?callback=cb");
        // Only the last nine printed lines are compared; the Dart event carries the full link and
        // its path with slashes JSON-escaped, and setUrl replies success null.
        assertEquals(List.of("view 3 android.webkit.WebView", "reply success null", "view 3 https://example.com/page",
                "overridden https://example.com/private/x", "overridden https://other.example.org/", "page https://example.com/next",
                "dart plugins.native.views/webview_3 onCustomSchemeEvent {\"url\":\"aw-app:\\/\\/web-to-app\\/open-menu?callback=cb\",\"path\":\"\\/open-menu\"}",
                "overridden aw-app://web-to-app/open-menu?callback=cb", "js cb()"), out.subList(out.size() - 9, out.size()));
    }
}
