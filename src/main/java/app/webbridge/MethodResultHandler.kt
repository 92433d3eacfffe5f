package app.webbridge

import io.flutter.plugin.common.MethodChannel

/** Hands Dart's answer to a native-to-Dart call to a ResultCallback; an error or no handler gives null. */
open class MethodResultHandler(private val callback: ResultCallback) : MethodChannel.Result {
    override fun success(result: Any?) = callback.onResult(result)

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = callback.onResult(null)

    override fun notImplemented() = callback.onResult(null)
}
