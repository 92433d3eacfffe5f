/*
 * Registers a platform-view factory on attach. Each Dart widget of that view type then gets a new
 * NativeWebView bound to the engine's messenger, its view id and the activity given at
 * construction.
 */
package app.webbridge

import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/** Registers the platform view type "plugins.native.views/webview": each view Dart shows is a NativeWebView. */
class WebBridgePlugin(private val activity: FragmentActivity) : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val messenger = binding.binaryMessenger
        binding.platformViewRegistry.registerViewFactory("plugins.native.views/webview", object : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
            // The creation args from Dart are decoded by the standard codec but are not passed on
            // to the view.
            override fun create(context: Context, viewId: Int, args: Any?): PlatformView = NativeWebView(context, messenger, viewId, activity)
        })
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    }
}
