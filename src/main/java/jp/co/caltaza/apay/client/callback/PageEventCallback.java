/*
 * Page lifecycle hooks for authentication, registration, password change and closing, each
 * defaulting to a no-op.
 */
package jp.co.caltaza.apay.client.callback;

public interface PageEventCallback {
    default void onAuthenticationSuccess() {
    }

    default void onCustomerRegisterCompleted() {
    }

    default void onPasswordChangeCompleted() {
    }

    default void onPageClosed() {
    }
}
