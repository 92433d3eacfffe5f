/*
 * Routes the staticJson channel's single "call" method to a new StaticJsonClient, whose callback
 * answers the Flutter call through the inherited processResult; any other method name gets
 * postNotImplemented.
 */
package app.biometric

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import jp.co.drabevan.credit.android.wallet.domain.model.ApiClientResult

import client.StaticJsonClient

import model.ApiResult

/**
 * 静的 JSON を取得するメソッドチャンネルハンドラー。
 */
class StaticJsonHandler(binaryMessenger: BinaryMessenger) : MethodChannelHandler(
    binaryMessenger,
    "jp.co.drabevan.credit.android.wallet/staticJson"
) {

    override fun handleMethodCall(
        methodCall: MethodCall,
        result: MethodChannel.Result
    ) {
        when(methodCall.method) {
            "call" -> {
                val arguments = methodCall.arguments<Map<*, *>>()
                // All three arguments are cast non-null, so each must be present or the call
                // throws before fetching.
                val url = arguments.get("url") as String
                val useCache = arguments.get("useCache") as Boolean
                val saveCache = arguments.get("saveCache") as Boolean
                // A new client is made per call, and the reply is deferred to ResultCallback.
                StaticJsonClient().fetch(url, useCache, saveCache, ResultCallback(result))
            }
            else -> {
                postNotImplemented(result);
            }
        }
    }

    /**
     * An inner class so onResult can reach the enclosing handler's processResult; the call is
     * answered only when the client invokes onResult.
     */
    inner class ResultCallback(val result: MethodChannel.Result) : StaticJsonClient.Callback {
        override fun onResult(apiResult: ApiResult<ApiClientResult>) {
            // Passes the client's ApiResult through unchanged.
            this@StaticJsonHandler.processResult(result, apiResult)
        }
    }

    companion object
}
