/*
 * Serves the MBS method channel: "call" sends a request through ApiClient2 and replies once its
 * result arrives, "getAccessDate" reads a stored response from ResponseCache, and
 * "clearServiceCallbackMap" empties the parked callbacks. When handleApiResult defers a result,
 * cacheResult files the ResultCallbackImpl in the shared serviceCallbackMap under a key from
 * buildCacheKey. The result then goes out through the ErrorEventChannel, together with the
 * timestamp used in that key. A later "call" with the same arguments and timestamp makes
 * popCachedResult return that callback, so its result reaches the first call's pending Result.
 */
package app.biometric

import app.api.ResponseCache
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import jp.co.drabevan.credit.android.wallet.HttpMethod
import jp.co.drabevan.credit.android.wallet.ResultCode
import jp.co.drabevan.credit.android.wallet.domain.model.ApiClientResult
import config.FunctionIdentification
import config.ApiConfig
import service.ApiClient2
import model.ApiRequest
import model.ApiResult
import org.json.JSONObject

/**
 * Bridges the "jp.co.drabevan.credit.android.wallet/mbsApi" channel. A failed MBS call with apiId "43"
 * is answered by an error event rather than a reply, and its callback is parked so a later "call"
 * with the same key can reuse it.
 */
class MbsApiHandler(binaryMessenger: BinaryMessenger) : MethodChannelHandler(binaryMessenger, "jp.co.drabevan.credit.android.wallet/mbsApi") {

    companion object {

        /**
         * Shared by every handler instance through the companion; each key holds a
         * first-in-first-out queue of parked callbacks, and popCachedResult removes the key once
         * its queue is empty.
         */
        var serviceCallbackMap: MutableMap<String, MutableList<Any>> = mutableMapOf()
    }

    var recorder = ErrorEventChannel(binaryMessenger)

    override fun handleMethodCall(
        methodCall: MethodCall,
        methodChannelResult: MethodChannel.Result
    ) {

        when (methodCall.method) {

            "getAccessDate" -> {

                @Suppress("UNCHECKED_CAST")
                val arg: Map<String, Any> = methodCall.arguments<Any>() as Map<String, Any>
                val relativePath: String = arg["relativePath"] as String
                val apiId: String = arg["apiId"] as String
                val httpMethod: String = arg["httpMethod"] as String
                val bodyJson = arg["bodyJson"] as? String

                val url = ApiConfig.baseUrl() + "/" + relativePath
                val request: ApiRequest = when (httpMethod) {

                    "Post" -> ApiRequest(
                        FunctionIdentification.MBS,
                        apiId,
                        url,
                        HttpMethod.POST,
                        bodyJson
                    )

                    else -> ApiRequest(
                        FunctionIdentification.MBS,
                        apiId,
                        url,
                        HttpMethod.GET,
                        bodyJson
                    )
                }
                // The key is "Date-" joined to the request's string form, so it only matches an
                // entry stored under identical text; a miss replies with an empty string rather
                // than null or an error.
                val cacheKey = "Date-" + request

                val loadCache = ResponseCache.instance.load(cacheKey)
                if (loadCache != null) {

                    methodChannelResult.success(loadCache.value)
                } else {
                    methodChannelResult.success("")
                }
            }

            "call" -> {

                @Suppress("UNCHECKED_CAST")
                val arg: Map<String, Any?> = methodCall.arguments<Any>() as Map<String, Any>
                val relativePath: String = arg["relativePath"] as String
                val apiId: String = arg["apiId"] as String
                val httpMethod: String = arg["httpMethod"] as String
                val useCache: Boolean = arg["useCache"] as Boolean
                val saveCache: Boolean = arg["saveCache"] as Boolean
                val bodyJson = arg["bodyJson"] as? String

                // A parked callback keeps the earlier call's methodCall and Result, so when one is
                // found the reply goes to that earlier pending call and this call's
                // methodChannelResult is never used; with no timeStamp argument the key is empty
                // and a fresh callback is made.
                val callback: ResultCallbackImpl =
                    popCachedResult(methodCall) ?: ResultCallbackImpl(methodCall, methodChannelResult)

                ApiClient2().request(
                    relativePath,
                    apiId,
                    httpMethod,
                    bodyJson,
                    useCache,
                    saveCache,
                    callback
                )
            }

            "clearServiceCallbackMap" -> {

                // Drops every parked callback without answering their pending Results; later calls
                // with those timestamps get fresh callbacks.
                serviceCallbackMap.clear()

                processResult(methodChannelResult, ApiResult<Any>(true, null))
            }

            else -> {
                postNotImplemented(methodChannelResult)
            }
        }
    }

    /**
     * Joins method, apiId, relativePath, both cache flags and the timestamp, e.g. "call" with
     * apiId "43", path "x", flags true and false and timeStamp "123" gives
     * ".../mbsApi/call/43/x/true/false/123"; an empty string means no timestamp.
     */
    fun buildCacheKey(
        methodCall: MethodCall,
        defaultTimeStamp: String = ""
    ): String {

        @Suppress("UNCHECKED_CAST")
        val arg: Map<String, Any?> = methodCall.arguments<Any>() as Map<String, Any>
        val relativePath: String = arg["relativePath"] as String
        val apiId: String = arg["apiId"] as String
        val useCache: Boolean = arg["useCache"] as Boolean
        val saveCache: Boolean = arg["saveCache"] as Boolean
        val timeStamp = (arg["timeStamp"] as? String).ifIsNullOrEmpty { defaultTimeStamp }

        if (!timeStamp.isNullOrEmpty()) {
            return "jp.co.drabevan.credit.android.wallet/mbsApi/${methodCall.method}/$apiId/$relativePath/$useCache/$saveCache/" + timeStamp
        }
        return ""
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> popCachedResult(methodCall: MethodCall): T? {

        var result: T? = null
        val cacheKey = buildCacheKey(methodCall)

        if (cacheKey.isNotEmpty() && serviceCallbackMap.containsKey(cacheKey)) {

            val resultList: MutableList<Any>? = serviceCallbackMap[cacheKey]
            if (!resultList.isNullOrEmpty()) {

                result = resultList.removeAt(0) as T
                if (resultList.isEmpty()) {
                    serviceCallbackMap.remove(cacheKey)
                }
            }
        }

        return result
    }

    inner class ResultCallbackImpl(val methodCall: MethodCall, val result: MethodChannel.Result) : ApiClient2.ApiResultCallback {

        override fun onApiResult(apiResult: ApiResult<ApiClientResult>) {

            handleApiResult(result, apiResult, methodCall, this)
        }
    }

    fun <T> handleApiResult(
        methodChannelResult: MethodChannel.Result,
        apiResult: ApiResult<T>,
        methodCall: MethodCall,
        callback: ResultCallbackImpl
    ) {

        val value = apiResult.value

        if (value is ApiClientResult) {

            val result = value

            // Only MBS apiId "43" can defer: status SUCCESS with resultJson {"resultCode":"00"}
            // replies normally, while resultCode "99", a non-success status, unparsable JSON or a
            // missing resultCode all defer.
            val shouldDefer = if (result.functionIdentification == FunctionIdentification.MBS && result.apiId == "43") {

                if (result.status == ResultCode.SUCCESS.code) {
                    try {
                        JSONObject(result.resultJson).getString("resultCode") != "00"
                    } catch (error: Throwable) {
                        true
                    }
                } else {
                    true
                }
            } else {
                false
            }

            if (shouldDefer) {

                // No reply now: the callback is stored under the call's key and the result is sent as an event.
                @Suppress("UNCHECKED_CAST")
                val arg: Map<String, Any?> = methodCall.arguments<Any>() as Map<String, Any>
                // Without its own timeStamp the call gets the current time in milliseconds, and
                // that same value goes into both the key and the event, so a later call carrying
                // it builds the same key.
                val timeStamp = (arg["timeStamp"] as? String).ifIsNullOrEmpty {
                    System.currentTimeMillis().toString()
                }
                cacheResult(methodCall, callback, timeStamp)

                recorder.dispatchEvent(result.status.toString(), result.resultJson, "jp.co.drabevan.credit.android.wallet/mbsApi", methodCall, timeStamp!!)

            } else {

                processResult(methodChannelResult, apiResult)
            }
        } else {

            processResult(methodChannelResult, apiResult)
        }
    }

    fun <T> cacheResult(
        methodCall: MethodCall,
        callback: T,
        timeStamp: String
    ) {

        // Appends rather than replaces, so deferred calls with identical arguments and timestamp
        // queue up and are popped in order.
        val cacheKey = buildCacheKey(methodCall, timeStamp)
        val resultList: MutableList<Any> = serviceCallbackMap[cacheKey] ?: mutableListOf()
        resultList.add(callback as Any)
        serviceCallbackMap[cacheKey] = resultList
    }
}
