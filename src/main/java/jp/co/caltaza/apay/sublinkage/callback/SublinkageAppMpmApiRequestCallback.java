package jp.co.caltaza.apay.sublinkage.callback;

import jp.co.caltaza.apay.client.callback.MpmApiRequestCallback;

/**
 * The client SDK's MPM callback plus onAuthorizationFailure; every method is empty by default.
 */
public interface SublinkageAppMpmApiRequestCallback<T> extends MpmApiRequestCallback<T>, SublinkageAppWebApiRequestCallback<T> {
    final class DefaultImpls {
        public static <T> void onSuccess(SublinkageAppMpmApiRequestCallback<T> callback, T response) {
        }

        public static <T> void onAuthorizationFailure(SublinkageAppMpmApiRequestCallback<T> callback) {
        }
    }
}
