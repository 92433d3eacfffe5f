/*
 * Declares the sets of HTTP request headers, each returned as a name-to-value map.
 */
package app.security;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> defaultHeaders();

    Map<String, String> jsonHeaders();

    Map<String, String> originHeaders(String origin);

    Map<String, String> userAgentHeaders();
}
