/*
 * Passes each boolean delivered to onResult straight to the wrapped Flutter MethodChannel result
 * as a success reply.
 */
package app.flutter.channel;

import io.flutter.plugin.common.MethodChannel;

public final class BoolResultAdapter implements HostApi.BoolCallback {
    public final MethodChannel.Result result;

    public BoolResultAdapter(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onResult(boolean value) {
        this.result.success(value);
    }
}
