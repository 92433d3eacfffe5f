// Stand-in for the Popinfo push SDK's PopinfoAsyncCallback: the answer to an asynchronous SDK call.
package jp.iridge.popinfo.sdk.callback;

public abstract class PopinfoAsyncCallback<T> {
    public abstract void onResponse(T result);

    public abstract void onCancelled();
}
