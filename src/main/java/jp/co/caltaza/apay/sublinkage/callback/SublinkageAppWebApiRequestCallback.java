package jp.co.caltaza.apay.sublinkage.callback;

import jp.co.caltaza.apay.client.callback.WebApiRequestCallback;

/**
 * The client SDK's web API callback plus onAuthorizationFailure; every method is empty by default.
 */
public interface SublinkageAppWebApiRequestCallback<T> extends WebApiRequestCallback<T> {
    default void onAuthorizationFailure() {
    }

    final class DefaultImpls {
        public static <T> void onSuccess(SublinkageAppWebApiRequestCallback<T> callback, T response) {
        }
    }
}
