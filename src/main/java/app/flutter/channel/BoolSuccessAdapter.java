/*
 * Adapts the PluginApi boolean listener to a Flutter MethodChannel result, reporting each received
 * value through success.
 */
package app.flutter.channel;

import io.flutter.plugin.common.MethodChannel;

public final class BoolSuccessAdapter implements PluginApi.BoolListener {
    public final MethodChannel.Result result;

    public BoolSuccessAdapter(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onResult(boolean value) {
        this.result.success(value);
    }
}
