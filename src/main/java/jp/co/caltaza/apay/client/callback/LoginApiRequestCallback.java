/*
 * Adds to the web request callbacks one no-op hook for customer mismatch errors, which
 * implementers may override.
 */
package jp.co.caltaza.apay.client.callback;

import org.jetbrains.annotations.NotNull;

/**
 * ログイン系のWEB画面遷移APIコールバックインターフェース。
 *
 */
public interface LoginApiRequestCallback<T> extends WebApiRequestCallback<T> {

    default void onCustomerMismatchFailure(@NotNull String errorCode, @NotNull String message) {
    }
}
