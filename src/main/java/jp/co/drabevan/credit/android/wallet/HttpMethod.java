/*
 * Lists the four HTTP verbs GET, POST, PUT and DELETE, and all() builds a new array of them in
 * declaration order on each call.
 */
package jp.co.drabevan.credit.android.wallet;

public enum HttpMethod {
    /** GET method */
    GET ("Get"),
    /** POST method */
    POST ("Post"),
    /** PUT method */
    PUT ("Put"),
    /** DELETE method */
    DELETE ("Delete");

    private HttpMethod(String value) {
    }

    public static final HttpMethod[] all() {
        return (new HttpMethod[] { HttpMethod.GET, HttpMethod.POST, HttpMethod.PUT, HttpMethod.DELETE });
    }
}
