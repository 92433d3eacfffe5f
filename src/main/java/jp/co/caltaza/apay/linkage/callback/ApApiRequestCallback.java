package jp.co.caltaza.apay.linkage.callback;

/**
 * Receives the outcome of a Web API request, through onSuccess or one of the failure callbacks.
 */
public interface ApApiRequestCallback<T> {

    /**
     * Called when Web API response is successfully.
     *
     * @param response    the response object if response type is not void
     * and the response is successfully
     */
    default void onSuccess(T response) {
        DefaultImpls.onSuccess(this, response);
    }

    /**
     * Called when Web API response has a result of error.
     *
     * @param errorCode        error code
     * @param message          error message
     */
    default void onFailure(String errorCode, String message) {
        DefaultImpls.onFailure(this, errorCode, message);
    }

    /**
     * Called when Web API response has a result of server error.
     *
     * @param errorCode        error code
     * @param message          error message
     */
    default void onServerError(String errorCode, String message) {
        DefaultImpls.onServerError(this, errorCode, message);
    }

    /**
     * Called when sdk authorization fails.
     */
    default void onAuthorizationFailure() {
        DefaultImpls.onAuthorizationFailure(this);
    }

    /**
     * Called when the connection fails.
     */
    default void onConnectionFailure() {
        DefaultImpls.onConnectionFailure(this);
    }

    /**
     * Called when the SDK version is disabled.
     */
    default void onSdkVersionDisabled() {
        DefaultImpls.onSdkVersionDisabled(this);
    }

    /**
     * Static no-op bodies for each callback, taking the callback itself as first argument.
     * Delegating to one ignores that event, so an implementation need only handle the events it
     * cares about.
     */
    final class DefaultImpls {
        public static <T> void onSuccess(ApApiRequestCallback<T> callback, T response) {
        }

        public static <T> void onFailure(ApApiRequestCallback<T> callback, String errorCode, String message) {
        }

        public static <T> void onServerError(ApApiRequestCallback<T> callback, String errorCode, String message) {
        }

        public static <T> void onAuthorizationFailure(ApApiRequestCallback<T> callback) {}

        public static <T> void onConnectionFailure(ApApiRequestCallback<T> callback) {}

        public static <T> void onSdkVersionDisabled(ApApiRequestCallback<T> callback) {
        }
    }

}
