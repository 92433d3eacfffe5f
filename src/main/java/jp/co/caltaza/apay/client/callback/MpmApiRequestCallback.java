/*
 * Adds payment hooks to the web request callbacks: stopped request, authorization failure, payment
 * service error and duplicate transaction. Each defaults to a no-op, so implementers override only
 * those they need.
 */
package jp.co.caltaza.apay.client.callback;

import org.jetbrains.annotations.NotNull;

public interface MpmApiRequestCallback<T> extends WebApiRequestCallback<T> {
    default void onRequestStopped() {
    }

    default void onPaymentAuthorizationFailure(@NotNull String errorCode, @NotNull String message) {
    }

    default void onPaymentServiceError(@NotNull String errorCode, @NotNull String message) {
    }

    default void onTransactionDuplicate(@NotNull String errorCode, @NotNull String message) {
    }
}
