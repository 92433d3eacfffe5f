package jp.co.caltaza.apay.sublinkage.callback;

import jp.co.caltaza.apay.linkage.callback.ApApiRequestCallback;

/**
 * Outcome of an SDK-B API request: the same callback as SDK-A's, with onSdkVersionDisabled
 * optional. DefaultImpls is the inherited one.
 */
public interface SublinkageAppApiRequestCallback<T> extends ApApiRequestCallback<T> {
    @Override
    default void onSdkVersionDisabled() {
    }
}
