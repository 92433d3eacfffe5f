/*
 * Bridges a Flutter method channel to two native SDK clients: a main linkage client and a
 * sub-linkage client. Each incoming call first captures an app id from the first call that carries
 * one, builds both clients lazily with it, then dispatches by method name to a handler. The
 * handler reads the call's argument map and passes callback objects to the SDK. The asynchronous
 * callbacks wrap every SDK outcome, including SDK-reported failures, in one JSON envelope string
 * sent back as a channel success. Only setup failures, synchronously thrown exceptions and unknown
 * method names reach Flutter as errors or not-implemented. The channel, context, app id and both
 * clients live on the plugin instance and are shared by all calls.
 */
package selmevia.plugin

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import jp.co.caltaza.apay.linkage.SelmeViaLinkageClient
import jp.co.caltaza.apay.linkage.callback.ApApiRequestCallback
import jp.co.caltaza.apay.linkage.callback.ApPageClosedReason
import jp.co.caltaza.apay.linkage.callback.ApPageEventCallback
import jp.co.caltaza.apay.linkage.model.ApLoginResult
import jp.co.caltaza.apay.linkage.sdk.model.ApRegisterCreditCard
import jp.co.caltaza.apay.linkage.sdk.model.ApRegisterCreditCardResult
import jp.co.caltaza.apay.sublinkage.SelmeViaSubLinkageClient
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppApiRequestCallback
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppPageClosedReason
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppPageEventCallback
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApCustomer
import org.json.JSONObject

class SelmeViaPlugin : FlutterPlugin, MethodCallHandler {
    /**
     * Assigned in onAttachedToEngine; onDetachedFromEngine reads it, so attach must run first or
     * the lateinit access throws.
     */
    private lateinit var channel: MethodChannel

    /**
     * Empty means not yet captured. It is filled from the first call whose arguments hold a string
     * "linkageappId" and is never reread after that, so a later call carrying a different id does
     * not change either client.
     */
    private var linkageAppId: String = ""
    /**
     * Null until initLinkageClient builds it; once non-null it is reused for every later call on
     * this plugin instance.
     */
    private var linkageClient: SelmeViaLinkageClient? = null // SDK-A
    /**
     * Holds the exception from a failed client constructor and is only read to fill the message of
     * the channel error in onMethodCall.
     */
    private var linkageError: Throwable? = null
    private var subLinkageClient: SelmeViaSubLinkageClient? = null // SDK-B
    private var subLinkageError: Throwable? = null
    /**
     * Null before attach; while null, both init methods return null and every call is answered
     * with a 9999 error.
     */
    private var context: Context? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // The Dart side must open a channel with exactly this name for calls to arrive here.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "jp.co.drabevan.credit.aeon_pay_sdk_plugin/aeon_pay_sdk_plugin")
        channel.setMethodCallHandler(this)
        context = flutterPluginBinding.applicationContext
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only the handler is removed; context, app id and clients stay set on the instance.
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(methodCall: MethodCall, result: Result) {

        // 最初のメソッドコール時にlinkageAppIdを設定
        if (linkageAppId.isEmpty()){
            // The arguments must be a map; this cast runs before the try block below, so a call
            // with non-map arguments throws out of onMethodCall instead of becoming a 9999 error.
            val parameterMap = methodCall.arguments() as Map<String, Any>
            // A missing or non-string value leaves the id empty, so the next call tries again to
            // capture it.
            linkageAppId = parameterMap["linkageappId"] as? String ?: ""
            Log.i(TAG, "linkageappId : $linkageAppId")
        }

        // The main client is initialised first, and the sub client is not attempted if it fails.
        // Both must exist before any method runs, even one that uses only a single SDK. When the
        // id is still empty, init returns null without setting linkageError, so the error message
        // is null unless an earlier constructor failure was stored.
        if (initLinkageClient() == null) {
            Log.e(TAG, "SelmeVia initialization failed : $linkageError")
            result.error("9999", linkageError?.message, null)
            return
        }

        // Same gate for the sub client, reached only after the main client exists.
        if (initSubLinkageClient() == null) {
            Log.e(TAG, "SelmeVia Sub initialization failed : $subLinkageError")
            result.error("9999", subLinkageError?.message, null)
            return
        }

        Log.i(TAG, "onMethodCall: " + methodCall.method + " in")
        try {
            // The trailing comments mark which client each handler calls; the names are the
            // Dart-side method strings.
            when (methodCall.method) {
                "doLogin" -> handleDoLogin(methodCall, result) // SDK-A
                "doLogout" -> handleDoLogout(methodCall, result) // SDK-A
                "doDataClear" -> handleDoDataClear(result) // SDK-B
                "getSdkVersion" -> handleGetSdkVersion(result) // SDK-A
                "getSdkVersionB" -> handleGetSubSdkVersion(result) // SDK-B
                "registerCreditCard" -> handleRegisterCreditCard(methodCall, result) // SDK-A
                "getApCustomer" -> handleGetCustomer(methodCall, result) // SDK-B
                "createApZandaka" -> handleCreateApZandaka(methodCall, result) // SDK-B
                "showOneTimeCode" -> handleShowOneTimeCode(methodCall, result) // SDK-B
                "removeBankAccount" -> handleRemoveBankAccount(methodCall, result) // SDK-B
                else -> handleNotImplemented(result)
            }
        } catch (e: Throwable) {
            Log.e(TAG, "SelmeVia " + methodCall.method + " failed : " + e)
            // Only exceptions thrown while the handler runs synchronously land here, such as
            // failed argument casts. Exceptions inside SDK callbacks that fire later are not
            // caught by this block.
            result.error("9999", e.message, null)
        }
    }

    // region SDK-A Method Handler
    // アペイAPIのログイン呼び出し。
    private fun handleDoLogin(methodCall: MethodCall, result: Result) {
        Log.i(TAG, "SelmeVia: doLogin >>>>")
        // Missing or wrongly typed arguments fall back to "" or false instead of failing the call.
        val parameterMap = methodCall.arguments() as Map<String, Any>
        val linkageappToken = parameterMap["linkageappToken"] as? String ?: ""
        val linkageappCustomerId = parameterMap["linkageappCustomerId"] as? String ?: ""
        val initialFlag = parameterMap["initialFlag"] as? Boolean ?: false

        // Both callbacks hold the same Result. A channel result accepts one reply, so if the login
        // request and the page event both fire, the later reply is dropped inside replySuccess.
        linkageClient?.doLogin(
            linkageappToken, linkageappCustomerId, initialFlag,
            LoginCallback("doLogin", parameterMap, result),
            LinkagePageCallback("doLogin", parameterMap, result),
        )
        Log.i(TAG, "SelmeVia: doLogin <<<<")
    }

    // アペイAPIのlogout呼び出し。ログアウト処理を行います。
    private fun handleDoLogout(methodCall: MethodCall, result: Result) {
        Log.i(TAG, "SelmeVia: doLogout >>>>")
        val parameterMap = methodCall.arguments() as Map<String, Any>
        val linkageappCustomerId = parameterMap["linkageappCustomerId"] as? String ?: ""

        // The reply arrives later through LogoutCallback; this method returns before the SDK
        // answers.
        linkageClient?.doLogout(linkageappCustomerId, LogoutCallback("doLogout", parameterMap, result))
        Log.i(TAG, "SelmeVia: doLogout <<<<")
    }

    // アペイAPIのgetSdkVersion呼び出し。SDKバージョンを取得します。
    private fun handleGetSdkVersion(result: Result) {
        Log.i(TAG, "SelmeVia: getSdkVersion >>>>")
        // Read synchronously; the safe-call yields null only if the client were null, which the
        // gate in onMethodCall prevents.
        val sdkVersion = linkageClient?.sdkVersion
        Log.i(TAG, "SelmeVia: getSdkVersion <<<<")
        // Sent as the raw value, not wrapped in the JSON envelope that the callbacks use.
        replyResult(result, PluginResult(sdkVersion, null))
    }

    // アペイAPIのregisterCreditCard呼び出し。
    private fun handleRegisterCreditCard(methodCall: MethodCall, result: Result) {
        Log.i(TAG, "SelmeVia: registerCard >>>>")
        val parameterMap = methodCall.arguments() as Map<String, Any>
        val linkageappCustomerId = parameterMap["linkageappCustomerId"] as? String ?: ""
        // Unlike the other arguments, this is a hard cast: a missing or non-map "creditCard"
        // throws. The try in onMethodCall turns that into a 9999 error.
        val creditCardMap = parameterMap["creditCard"] as Map<*, *>

        val creditCard = ApRegisterCreditCard()
        // Each card field defaults to "" when absent or not a string.
        creditCard.contractNo = creditCardMap["contractNo"] as? String ?: ""
        creditCard.cardNoLastFour = creditCardMap["cardNoLastFour"] as? String ?: ""
        creditCard.familyKbn = creditCardMap["familyKbn"] as? String ?: ""

        linkageClient?.registerCreditCard(linkageappCustomerId, creditCard, RegisterCardCallback("registerCreditCard", parameterMap, result))
        Log.i(TAG, "SelmeVia: registerCard <<<<")
    }
    // endregion


    // region SDK-B Method Handler
    // アペイAPIのdoDataClear呼び出し。SDKの内部管理データを初期化します。
    private fun handleDoDataClear(result: Result) {
        Log.i(TAG, "SelmeVia Sub: doDataClear >>>>")
        // Runs synchronously. The return value is sent through toString(), so Flutter receives a
        // string, which would be "null" if the call yielded null.
        val responseMap = subLinkageClient?.doDataClear()
        Log.i(TAG, "SelmeVia Sub: doDataClear <<<<")
        replyResult(result, PluginResult(responseMap.toString(), null))
    }

    // サブSDKのgetSdkVersion呼び出し。SDKバージョンを取得します。
    private fun handleGetSubSdkVersion(result: Result) {
        Log.i(TAG, "SelmeVia Sub: getSdkVersion Sub >>>>")
        val sdkVersion = subLinkageClient?.sdkVersion
        Log.i(TAG, "SelmeVia Sub: getSdkVersion Sub <<<<")
        replyResult(result, PluginResult(sdkVersion, null))
    }

    // アペイAPIのgetApCustomer呼び出し。ユーザー情報を取得します。
    private fun handleGetCustomer(methodCall: MethodCall, result: Result) {
        Log.i(TAG, "SelmeVia Sub: getCustomer >>>>")
        val parameterMap = methodCall.arguments() as Map<String, Any>
        val linkageappCustomerId = parameterMap["linkageappCustomerId"] as? String ?: ""

        // The customer object comes back through SubCustomerCallback as Gson-encoded data inside
        // the envelope.
        subLinkageClient?.getApCustomer(linkageappCustomerId, SubCustomerCallback("getApCustomer", parameterMap, result))
        Log.i(TAG, "SelmeVia Sub: getCustomer <<<<")
    }

    // アペイAPIのcreateApZandaka呼び出し。
    private fun handleCreateApZandaka(methodCall: MethodCall, result: Result) {
        Log.i(TAG, "SelmeVia Sub: createApZandaka >>>>")
        val parameterMap = methodCall.arguments() as Map<String, Any>
        val linkageappCustomerId = parameterMap["linkageappCustomerId"] as? String ?: ""
        val externalOrganizationId = parameterMap["externalOrganizationId"] as? String ?: ""
        val externalMemberId = parameterMap["externalMemberId"] as? String ?: ""

        // Missing ids are passed to the SDK as "" rather than rejected here.
        subLinkageClient?.createApZandaka(linkageappCustomerId, externalOrganizationId, externalMemberId, SublinkageCallback("createApZandaka", parameterMap, result))
        Log.i(TAG, "SelmeVia Sub: createApZandaka <<<<")
    }

    // アペイAPIのshowOneTimeCode呼び出し。ワンタイムコード表示処理を行います。
    private fun handleShowOneTimeCode(methodCall: MethodCall, result: Result) {
        Log.i(TAG, "SelmeVia: showBarcodeScreen >>>>")
        val parameterMap = methodCall.arguments() as Map<String, Any>
        val linkageappCustomerId = parameterMap["linkageappCustomerId"] as? String ?: ""
        // Hard cast: a missing or non-Int value throws, and onMethodCall reports it as a 9999
        // error.
        val linkageappCustomerClass = parameterMap["linkageappCustomerClass"] as Int

        // As with login, a request callback and a page callback share one Result, so only the
        // first of them to fire reaches Flutter.
        subLinkageClient?.showOneTimeCode(linkageappCustomerId, linkageappCustomerClass, SublinkageCallback("showOneTimeCode", parameterMap, result), SublinkagePageCallback("showOneTimeCode", parameterMap, result))
        Log.i(TAG, "SelmeVia: showBarcodeScreen <<<<")
    }

    // アペイAPIのremoveBankAccount呼び出し。
    private fun handleRemoveBankAccount(methodCall: MethodCall, result: Result) {
        Log.i(TAG, "SelmeVia Sub: removeBankAccount >>>>")
        val parameterMap = methodCall.arguments() as Map<String, Any>
        val linkageappCustomerId = parameterMap["linkageappCustomerId"] as? String ?: ""
        val isForcedRemove = parameterMap["isForcedRemove"] as? Boolean ?: false
        // Nullable: when the key is missing or not an Int, null is passed on to the SDK.
        val baSequenceNo = parameterMap["baSequenceNo"] as? Int

        subLinkageClient?.removeBankAccount(linkageappCustomerId, isForcedRemove, baSequenceNo, SublinkageCallback("removeBankAccount", parameterMap, result))
        Log.i(TAG, "SelmeVia Sub: removeBankAccount <<<<")
    }
    // endregion

    // region FlutterResult Reply
    // 成功時返却する
    private fun <T> replyResult(methodChannelResult: Result, result: PluginResult<T>) {
        // The value is taken out before clear() is called on the wrapper, so the reply does not
        // depend on what clear() leaves behind.
        val value = result.getValue()
        result.clear()
        replySuccess(methodChannelResult, value)
    }

    private fun <T> replySuccess(result: Result, value: T) {
        try {
            // Any exception from success() is swallowed, such as Flutter rejecting a second reply
            // on a Result that was already answered.
            result.success(value)
        } catch (e: Throwable) {
            // ignored
        }
    }
    // endregion

    private fun handleNotImplemented(result: Result) {
        // Reached for any method name not listed in onMethodCall's when.
        result.notImplemented()
    }

    /**
     * Maps each login outcome to its callback name in the envelope. SDK failures are still sent as
     * channel successes, with the error map as data. Outcomes without details pass "", which Gson
     * encodes as "\"\"", so data is an empty JSON string.
     */
    private inner class LoginCallback(
        private val methodName: String,
        private val parameterMap: Map<String, Any>,
        private val result: Result,
    ) : ApApiRequestCallback<ApLoginResult> {

        override fun onSuccess(response: ApLoginResult) {
            val responseJson = buildResponseJson(methodName, "onSuccess", parameterMap, response)
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onFailure(errorCode: String, message: String) {
            val responseJson = buildResponseJson(methodName, "onFailure", parameterMap, buildErrorMap(errorCode, message))
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onConnectionFailure() {
            val responseJson = buildResponseJson(methodName, "onConnectionFailure", parameterMap, "")
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onAuthorizationFailure() {
            val responseJson = buildResponseJson(methodName, "onAuthorizationFailure", parameterMap, "")
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onServerError(errorCode: String, message: String) {
            val responseJson = buildResponseJson(methodName, "onServerError", parameterMap, buildErrorMap(errorCode, message))
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onSdkVersionDisabled() {
            val responseJson = buildResponseJson(methodName, "onSdkVersionDisabled", parameterMap, "")
            replyResult(result, PluginResult(responseJson, null))
        }
    }

    /**
     * Same envelope shape as LoginCallback, with a Unit payload on success.
     */
    private inner class LogoutCallback(
        private val methodName: String,
        private val parameterMap: Map<String, Any>,
        private val result: Result,
    ) : ApApiRequestCallback<Unit> {

        override fun onSuccess(response: Unit) {
            val responseJson = buildResponseJson(methodName, "onSuccess", parameterMap, response)
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onFailure(errorCode: String, message: String) {
            val responseJson = buildResponseJson(methodName, "onFailure", parameterMap, buildErrorMap(errorCode, message))
            replyResult(result, PluginResult(responseJson, null))
        }


        override fun onConnectionFailure() {
            val responseJson = buildResponseJson(methodName, "onConnectionFailure", parameterMap, "")
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onAuthorizationFailure() {
            val responseJson = buildResponseJson(methodName, "onAuthorizationFailure", parameterMap, "")
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onServerError(errorCode: String, message: String) {
            val responseJson = buildResponseJson(methodName, "onServerError", parameterMap, buildErrorMap(errorCode, message))
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onSdkVersionDisabled() {
            val responseJson = buildResponseJson(methodName, "onSdkVersionDisabled", parameterMap, "")
            replyResult(result, PluginResult(responseJson, null))
        }
    }

    /**
     * Shared by createApZandaka, showOneTimeCode and removeBankAccount; the methodName field is
     * what tells the Dart side which request the envelope answers.
     */
    private inner class SublinkageCallback(
        private val methodName: String,
        private val parameterMap: Map<String, Any>,
        private val result: Result,
    ) : SublinkageAppApiRequestCallback<Unit> {
        override fun onSuccess(response: Unit) {
            val responseJson = buildResponseJson(methodName, "onSuccess", parameterMap, response)
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onFailure(errorCode: String, message: String) {
            val responseJson = buildResponseJson(methodName, "onFailure", parameterMap, buildErrorMap(errorCode, message))
            replyResult(result, PluginResult(responseJson, null))
        }


        override fun onConnectionFailure() {
            val responseJson = buildResponseJson(methodName, "onConnectionFailure", parameterMap, "")
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onAuthorizationFailure() {
            val responseJson = buildResponseJson(methodName, "onAuthorizationFailure", parameterMap, "")
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onServerError(errorCode: String, message: String) {
            val responseJson = buildResponseJson(methodName, "onServerError", parameterMap, buildErrorMap(errorCode, message))
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onSdkVersionDisabled() {
            val responseJson = buildResponseJson(methodName, "onSdkVersionDisabled", parameterMap, "")
            replyResult(result, PluginResult(responseJson, null))
        }
    }

    /**
     * Carries the customer object from getApCustomer as data and handles five outcomes, each
     * answered through the same envelope.
     */
    private inner class SubCustomerCallback(
        private val methodName: String,
        private val parameterMap: Map<String, Any>,
        private val result: Result,
    ) : SublinkageAppApiRequestCallback<SubApCustomer> {
        override fun onSuccess(response: SubApCustomer) {
            val responseJson = buildResponseJson(methodName, "onSuccess", parameterMap, response)
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onFailure(errorCode: String, message: String) {
            val responseJson = buildResponseJson(methodName, "onFailure", parameterMap, buildErrorMap(errorCode, message))
            replyResult(result, PluginResult(responseJson, null))
        }


        override fun onConnectionFailure() {
            val responseJson = buildResponseJson(methodName, "onConnectionFailure", parameterMap, "")
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onAuthorizationFailure() {
            val responseJson = buildResponseJson(methodName, "onAuthorizationFailure", parameterMap, "")
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onServerError(errorCode: String, message: String) {
            val responseJson = buildResponseJson(methodName, "onServerError", parameterMap, buildErrorMap(errorCode, message))
            replyResult(result, PluginResult(responseJson, null))
        }
    }

    /**
     * The registration result object becomes data on success; the failure cases follow the same
     * pattern as LoginCallback.
     */
    private inner class RegisterCardCallback(
        private val methodName: String,
        private val parameterMap: Map<String, Any>,
        private val result: Result,
    ) : ApApiRequestCallback<ApRegisterCreditCardResult> {
        override fun onSuccess(response: ApRegisterCreditCardResult) {
            val responseJson = buildResponseJson(methodName, "onSuccess", parameterMap, response)
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onFailure(errorCode: String, message: String) {
            val responseJson = buildResponseJson(methodName, "onFailure", parameterMap, buildErrorMap(errorCode, message))
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onConnectionFailure() {
            val responseJson = buildResponseJson(methodName, "onConnectionFailure", parameterMap, "")
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onAuthorizationFailure() {
            val responseJson = buildResponseJson(methodName, "onAuthorizationFailure", parameterMap, "")
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onServerError(errorCode: String, message: String) {
            val responseJson = buildResponseJson(methodName, "onServerError", parameterMap, buildErrorMap(errorCode, message))
            replyResult(result, PluginResult(responseJson, null))
        }

    }

    /**
     * Page events for the login screen. The close reason is Gson-encoded into data; only the
     * method name is logged.
     */
    private inner class LinkagePageCallback(
        private val methodName: String,
        private val parameterMap: Map<String, Any>,
        private val result: Result,
    ) : ApPageEventCallback {
        override fun onPageClosed(reason: ApPageClosedReason) {
            val responseJson = buildResponseJson(methodName, "onPageClosed", parameterMap, reason)
            // The response carries the request parameters, including the login token
            Log.i(TAG, "SelmeVia onPageClosed: $methodName")
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onPageError(errorCode: String, message: String) {
            val responseJson = buildResponseJson(methodName, "onPageError", parameterMap, buildErrorMap(errorCode, message))
            Log.i(TAG, "SelmeVia onPageError: $methodName")
            replyResult(result, PluginResult(responseJson, null))
        }
    }

    /**
     * Page events for the one-time code screen. Unlike LinkagePageCallback, this one logs the
     * whole envelope, request parameters included.
     */
    private inner class SublinkagePageCallback(
        private val methodName: String,
        private val parameterMap: Map<String, Any>,
        private val result: Result,
    ) : SublinkageAppPageEventCallback {
        override fun onPageClosed(reason: SublinkageAppPageClosedReason) {
            val responseJson = buildResponseJson(methodName, "onPageClosed", parameterMap, reason)
            Log.i(TAG, "SelmeVia onPageClosed responseJson: $responseJson")
            replyResult(result, PluginResult(responseJson, null))
        }

        override fun onPageError(errorCode: String, message: String) {
            val responseJson = buildResponseJson(methodName, "onPageError", parameterMap, buildErrorMap(errorCode, message))
            Log.i(TAG, "SelmeVia onPageError responseJson: $responseJson")
            replyResult(result, PluginResult(responseJson, null))
        }
    }

    /**
     * Gson encodes this as {"code":..., "message":...}, which becomes the data field of failure
     * envelopes.
     */
    private fun buildErrorMap(errorCode: String, message: String): Map<String, String> {
        return mapOf(
            "code" to errorCode,
            "message" to message
        )
    }

    /**
     * Builds the reply string by concatenation. For example, doLogout with params
     * {linkageappCustomerId: C1} failing with E1/"msg" yields {"method":
     * "doLogout","requestParam": {"linkageappCustomerId":"C1"}, "callbackMethod": "onFailure",
     * "data": {"code":"E1","message":"msg"}}. Either encoding step that throws switches to an
     * envelope with an error object instead of data.
     */
    private fun buildResponseJson(methodName: String, callbackMethod: String, parameterMap: Map<String, Any>, data: Any?): String {
        var jsonPart = ""
        try {
            // JSONObject(Map) turns nested maps, such as registerCreditCard's creditCard map, into
            // nested JSON objects.
            jsonPart = JSONObject(parameterMap).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "SelmeVia parameterMap encode Error: $e")
            // Fallback when the parameters cannot be encoded. requestParam becomes a fixed
            // placeholder string, and the error carries code 9999 with the exception's toString as
            // its message.
            return "{\"method\": \"" + methodName + "\"," +
                    "\"requestParam\": \"パラメーター不正\"," +
                    "\"callbackMethod\": \"" + callbackMethod + "\", \"error\": {\"code\": \"" + "9999" +
                    "\"," + "\"message\": \"" + e + "\"}}"
        }
        var responseJson = ""
        try {
            // jsonPart is inserted raw, so requestParam is a JSON object. data is whatever Gson
            // produces for the payload, including "\"\"" for the empty-string placeholder.
            responseJson = "{\"method\": \"" + methodName + "\"," +
                    "\"requestParam\": " + jsonPart + ", " +
                    "\"callbackMethod\": \"" + callbackMethod + "\", " +
                    "\"data\": " + Gson().toJson(data) + "}"
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "SelmeVia response encode Error: $e")
            // Second fallback: the encoded parameters are kept, and only data is replaced by the
            // 9999 error object.
            return "{\"method\": \"" + methodName + "\"," +
                    "\"requestParam\": " + jsonPart + "," +
                    "\"callbackMethod\": \"" + callbackMethod + "\", \"error\": {\"code\": \"" + "9999" +
                    "\"," + "\"message\": \"" + e + "\"}}"
        }
        // The response carries the request parameters, which may include the login token
        Log.i(TAG, "SelmeVia $methodName: $callbackMethod")
        return responseJson
    }

    /**
     * Returns the cached client when present. It returns null without recording an error when
     * context or id is missing. On a constructor failure it stores the exception and returns null.
     * Because the field stays null, the next call retries construction.
     */
    private fun initLinkageClient(): SelmeViaLinkageClient? {
        if(linkageClient != null){
            Log.i(TAG, "AEON Pay SDK-A is already Running")
            return linkageClient
        }
        if (context == null || linkageAppId.isEmpty()) {
            return null
        }
        try {
            // The null check just above is what lets the !! hold here.
            linkageClient = SelmeViaLinkageClient(context!!, linkageAppId)
        } catch (e: Throwable) {
            linkageClient = null
            linkageError = e
            Log.e(TAG, "AEON Pay throws : $e")
        }
        Log.i(TAG, "AEON Pay SDK-A is Initialized and Running")
        return linkageClient
    }

    /**
     * Same lazy build, cache and retry scheme as initLinkageClient, writing to subLinkageClient
     * and subLinkageError.
     */
    private fun initSubLinkageClient(): SelmeViaSubLinkageClient? {
        if(subLinkageClient != null){
            Log.i(TAG, "AEON Pay SDK-B is already Running")
            return subLinkageClient
        }
        if (context == null || linkageAppId.isEmpty()) {
            return null
        }
        try {
            subLinkageClient = SelmeViaSubLinkageClient(context!!, linkageAppId)
        } catch (e: Throwable) {
            subLinkageClient = null
            subLinkageError = e
            Log.e(TAG, "AEON Pay Sub throws : $e")
        }
        Log.i(TAG, "AEON Pay SDK-B is Initialized and Running")
        return subLinkageClient
    }

    companion object {
        /**
         * One tag for every log line from both clients and all callbacks.
         */
        private const val TAG = "SelmeViaSdkPlugin"
    }
}
