/*
 * Runs a two-round key exchange before session requests and holds back the requests that arrive
 * while it runs. The BaseApiClient hooks decide when it starts. Before a request, it starts the
 * first round if any stored key is missing and a session token is stored. After a response, it
 * reacts to reauth, token-issue and logout calls, and a result that isReLoginRequired matches
 * clears the keys and starts over. The first round posts the plain client key and stores the
 * returned server key; for a general request the reauth path is then called, and its success
 * starts the second round, which encrypts with the first pair and decrypts the new server key with
 * it. Waiting requests sit in sendRequestInfoQueueMap until the second round sends them again;
 * when a round fails they move to replyRequestInfoQueueMap and are failed or answered one by one,
 * and the four keys and both maps live in this singleton, shared by every callback.
 */
package app.api

import app.security.BaseHttpClient
import app.security.BuildInfo
import config.ApiConfig
import config.AppConfig
import config.FunctionIdentification
import constants.SessionKeyType
import jp.co.drabevan.credit.android.wallet.HttpMethod
import jp.co.drabevan.credit.android.wallet.ResultCode
import jp.co.drabevan.credit.android.wallet.domain.model.CommonErrorModel
import jp.co.drabevan.credit.android.wallet.domain.model.HttpClientResult
import jp.co.drabevan.credit.android.wallet.domain.model.KeyExchangeResponseModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model.ApiRequest
import model.ErrorFactory
import model.ErrorModel
import model.MbsCommonResponseModel

/**
 * 鍵交換処理クラス
 */
object KeyExchangeManager : BaseApiClient() {

    /**
     * The first pair holds the client and server keys from the first exchange, the second pair those
     * from the second. Any null or empty one makes the next request run the exchange again.
     */
    private var firstClientPublicKey: String? = null
    private var firstServerPublicKey: String? = null
    private var secondClientPublicKey: String? = null
    private var secondServerPublicKey: String? = null

    /**
     * Holds requests waiting for the exchange, keyed by the request's toString() followed by its
     * requestTime, e.g. "Req(A)" and 1000 give "Req(A)1000". mutableMapOf keeps insertion order,
     * which the removal helpers rely on when they take the oldest entry.
     */
    val sendRequestInfoQueueMap = mutableMapOf<String, ApiRequest>()
    /**
     * Receives every waiting entry when a round fails, so the failure paths can drain them one by
     * one; it uses the same key format as the send map.
     */
    val replyRequestInfoQueueMap = mutableMapOf<String, ApiRequest>()

    // ===== BaseApiClient hooks =====

    override fun getDefaultHeaders(): Map<String, String> =
        prefs.defaultHeaders()

    override fun requiresSession(): Boolean = true

    /**
     * Runs before each request. A reauth request drops all keys and goes on without an exchange,
     * so that its response can start a fresh first round in shouldInterceptResult; a token-issue
     * request also goes on. Any other request gets true when exchangeKeyFirst queued it or started
     * an exchange, and false when the keys are complete or no session token is stored.
     */
    override fun shouldServeOffline(requestInfo: ApiRequest): Boolean {
        logger.log("--- exchangeKeyBeforeRequest")
        if (requestInfo.isReauth) {
            clearKeyValues()
            return false
        }
        if (requestInfo.isIssueToken) {
            return false
        }
        return exchangeKeyFirst(true, HttpClientResult(), requestInfo)
    }

    /**
     * Acts only when the body parses to a resultCode; an unparsable body returns false in every
     * branch. A reauth response starts a first round with no queueing and no reauth call, and its
     * flag comes from exchangeKeyFirst. A successful token-issue response goes straight to the
     * second round with the stored first pair. A logout response drops the keys.
     */
    override fun shouldInterceptResult(httpResult: HttpClientResult, requestInfo: ApiRequest): Boolean {
        logger.log("--- exchangeKeyAfterResponse")
        val status = parseResponseStatus(httpResult.resultJson)
        return if (status != null) {
            if (requestInfo.isReauth) {
                exchangeKeyFirst(false, httpResult, requestInfo)
            } else if (requestInfo.isIssueToken) {
                if (status.isSuccess) {
                    requestKeyExchange(false, httpResult, requestInfo)
                    true
                } else {
                    false
                }
            } else if (requestInfo.isLogout) {
                clearKeyValues()
                false
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * The keys are dropped first so exchangeKeyFirst treats them as incomplete, and the request
     * is queued to be re-sent after the exchange. True is returned even when no exchange could
     * start.
     */
    override fun isRetryable(httpResult: HttpClientResult, requestInfo: ApiRequest): Boolean {
        logger.log("--- verifyReLogin")
        return if (isReLoginRequired(httpResult)) {
            clearKeyValues()
            exchangeKeyFirst(true, httpResult, requestInfo)
            true
        } else {
            false
        }
    }

    // ===== Key exchange logic =====

    private fun isReLoginRequired(httpResult: HttpClientResult): Boolean {
        val status = parseResponseStatus(httpResult.resultJson)
        return if (status != null) {
            when {
                httpResult.status == ResultCode.UNAUTHORIZED.code -> status.resultCode == "91"
                httpResult.status == ResultCode.SUCCESS.code
                        && status.resultCode == "98"
                        && status.errorCode == "3CMN9001" -> true
                else -> false
            }
        } else {
            false
        }
    }

    /**
     * Empty strings count as missing, since decryptValue returns "" on failure and that result is
     * stored in secondServerPublicKey. A failed round therefore triggers a fresh exchange on the next request.
     */
    private fun isKeyExchangeIncomplete(): Boolean {
        return firstClientPublicKey.isNullOrEmpty()
                || firstServerPublicKey.isNullOrEmpty()
                || secondClientPublicKey.isNullOrEmpty()
                || secondServerPublicKey.isNullOrEmpty()
    }

    /**
     * isGeneral true marks a normal request that must be queued and, after the first round, go
     * through the reauth call. With the queue empty, the request is queued and an exchange starts.
     * With others already waiting, a new request is only queued and true returned, so one exchange
     * serves them all. A request already queued under the same key starts another exchange. With
     * isGeneral false nothing is queued.
     */
    private fun exchangeKeyFirst(
        isGeneral: Boolean,
        httpResult: HttpClientResult,
        requestInfo: ApiRequest
    ): Boolean {
        logger.log(">>> exchangeKeyFirst(forVerifyReLogin:$isGeneral)")
        dumpRnInfo()
        // Both conditions must hold; with all four keys set or no session token stored, nothing is
        // queued and false lets the caller go on.
        if (isKeyExchangeIncomplete() && StorageAccessor.getValue(SessionKeyType.TOKEN_SESSION.key) != null) {
            if (isGeneral) {
                dumpSendRequestInfoQueueMap("exchangeKeyFirst - before")
                if (!hasPendingSendRequests()) {
                    putSendRequestInfo(requestInfo)
                } else if (!isSameSendRequestQueued(requestInfo)) {
                    putSendRequestInfo(requestInfo)
                    dumpSendRequestInfoQueueMap("exchangeKeyFirst - waiting for key exchange")
                    return true
                }
                dumpSendRequestInfoQueueMap("exchangeKeyFirst")
            }
            requestKeyExchange(true, httpResult, requestInfo, isGeneral)
            return true
        } else {
            logger.log("<<< Skip KeyExchange...")
            return false
        }
    }

    /**
     * The device info value is this round's client key, or "" when absent. The same value goes to
     * the callback, so it is stored beside the server key only once the server accepts it.
     * forFirst picks the body format and the callback; isGeneral matters only to the first
     * callback.
     */
    private fun requestKeyExchange(
        forFirst: Boolean,
        httpResult: HttpClientResult,
        requestInfo: ApiRequest,
        isGeneral: Boolean = false
    ) {
        logger.log(">>> requestKeyExchange(forFirst:$forFirst, forVerifyReLogin:$isGeneral)")
        val clientPublicKey = DeviceIdManager.INSTANCE.deviceInfo.value ?: ""
        requestSender.request(
            ApiRequest(
                FunctionIdentification.MBS,
                "07",
                ApiConfig.getBaseUrl() + "/awapi/public/v1/authorization/KeyExchange",
                HttpMethod.POST,
                buildKeyExchangeBody(forFirst, clientPublicKey),
                false,
                false,
                null
            ),
            generateHeaderMap(false, false),
            if (forFirst) {
                FirstKeyExchangeCallback(isGeneral, httpResult, requestInfo, clientPublicKey)
            } else {
                SecondKeyExchangeCallback(httpResult, requestInfo, clientPublicKey)
            }
        )
    }

    /**
     * The first body carries the client key as is, e.g.
     * {"clientPublicKey":"<key>","exchangeKbn":"1"}. The second uses exchangeKbn "2" and passes
     * the key and the device id through encryptValue with the first pair. Without a stored first
     * pair, both fields become "".
     */
    private fun buildKeyExchangeBody(isFirst: Boolean, clientPublicKey: String): String {
        val pairs = mutableMapOf(
            "clientPublicKey" to JsonPrimitive(if (isFirst) clientPublicKey else encryptValue(clientPublicKey, true)),
            "exchangeKbn" to JsonPrimitive(getExchangeKbn(isFirst))
        )
        if (!isFirst) {
            pairs["deviceId"] = JsonPrimitive(getDeviceId(true))
        }
        return JsonObject(pairs).toString()
    }

    private fun getExchangeKbn(forFirst: Boolean): String =
        if (forFirst) "1" else "2"

    /**
     * buildKeyExchangeBody calls this with true, so the device id is encrypted with the first
     * pair; without a device id, or when encryption fails, the field is "".
     */
    override fun getDeviceId(forFirst: Boolean): String {
        val result = DeviceIdManager.INSTANCE.deviceId
        return if (result.value != null) encryptValue(result.value!!, forFirst) else ""
    }

    /**
     * forFirst picks the first pair, otherwise the second. Returns "" when either part is null
     * or CryptoHelper reports an error or no value.
     */
    private fun encryptValue(value: String, forFirst: Boolean): String {
        val clientPublicKey = getClientPublicKey(forFirst)
        val serverPublicKey = getServerPublicKey(forFirst)
        if (clientPublicKey != null && serverPublicKey != null) {
            val encryptResult = CryptoHelper.INSTANCE.encrypt(value, serverPublicKey, clientPublicKey)
            if (encryptResult.error == null && encryptResult.value != null) {
                return encryptResult.value.toString()
            }
        }
        return ""
    }

    /**
     * Always uses the first pair, so the first exchange must have stored them. Returns "" on any
     * failure.
     */
    private fun decryptValue(value: String): String {
        // The stub flavor uses the stored key as is
        if (isStubFlavor()) {
            return firstServerPublicKey ?: ""
        }
        val clientPublicKey = getClientPublicKey(true)
        val serverPublicKey = getServerPublicKey(true)
        if (clientPublicKey != null && serverPublicKey != null) {
            val decryptResult = CryptoHelper.INSTANCE.decrypt(value, serverPublicKey, clientPublicKey)
            if (decryptResult.error == null && decryptResult.value != null) {
                return decryptResult.value.toString()
            }
        }
        return ""
    }

    /**
     * decryptValue checks this and returns the stored first server key instead of decrypting.
     */
    private fun isStubFlavor(): Boolean {
        val flavor = AppConfig.getInstance().buildInfo.flavor
        return flavor == BuildInfo.BuildFlavor.FLAVOR_STUB
    }

    private fun getClientPublicKey(forFirst: Boolean): String? {
        return if (forFirst) firstClientPublicKey else secondClientPublicKey
    }

    private fun getServerPublicKey(forFirst: Boolean): String? {
        return if (forFirst) firstServerPublicKey else secondServerPublicKey
    }

    /**
     * Reads resultCode, which must exist, and the code of the first element of errors, which may
     * be missing. For {"resultCode":"98","errors":[{"code":"3CMN9001"}]} it yields ("98",
     * "3CMN9001"); for {"resultCode":"00"} the error code is null. Any other parse or cast failure
     * gives null.
     */
    private fun parseResponseStatus(json: String): MbsCommonResponseModel? {
        return try {
            val element = Json.parseToJsonElement(json)
            var errorCode: String? = null
            // A missing or empty errors array is swallowed here, so the error code stays null
            // without failing the whole parse.
            try {
                errorCode = ((element.jsonObject["errors"] as JsonArray)[0] as JsonObject)["code"]!!
                    .jsonPrimitive.content
            } catch (_: Throwable) {}
            val resultCode = element.jsonObject["resultCode"]!!.jsonPrimitive.content
            MbsCommonResponseModel(resultCode, errorCode)
        } catch (_: Throwable) {
            null
        }
    }

    // ===== Internal queue helpers =====

    private fun isSameSendRequestQueued(requestInfo: ApiRequest): Boolean {
        val key = requestInfo.toString() + requestInfo.requestTime.toString()
        val storedRequest = sendRequestInfoQueueMap[key]
        return storedRequest != null && storedRequest.requestTime == requestInfo.requestTime
    }

    private fun hasPendingSendRequests(): Boolean =
        sendRequestInfoQueueMap.isNotEmpty()

    /**
     * Copies every send entry into the reply map, then removes from the send map each key now in
     * the reply map. The second loop runs over the reply map, so the send map is not changed while
     * it is being iterated. Afterwards the send map is empty, and removeSendRequestInfo with no
     * argument returns null.
     */
    private fun moveSendToReplyQueue() {
        if (sendRequestInfoQueueMap.isNotEmpty()) {
            for (entry in sendRequestInfoQueueMap) {
                val infoKey = entry.toPair().first
                val requestInfo = entry.toPair().second
                replyRequestInfoQueueMap[infoKey] = requestInfo
                logger.log(">>> put    ReplyRequestInfoQueueMap:$infoKey")
            }
            for (entry in replyRequestInfoQueueMap) {
                val infoKey = entry.toPair().first
                val removedRequest = sendRequestInfoQueueMap.remove(infoKey)
                logger.log("<<< remove SendRequestInfoQueueMap:${removedRequest?.toString()}")
            }
        }
    }

    /**
     * All four become null, so isKeyExchangeIncomplete turns true and the next general request
     * starts a new first round; queued requests are left where they are.
     */
    fun clearKeyValues() {
        firstClientPublicKey = null
        firstServerPublicKey = null
        secondClientPublicKey = null
        secondServerPublicKey = null
    }

    /**
     * Because the key joins toString() and requestTime, a request with the same string and time
     * replaces the earlier entry instead of adding a second one.
     */
    private fun putSendRequestInfo(requestInfo: ApiRequest) {
        val key = requestInfo.toString() + requestInfo.requestTime.toString()
        sendRequestInfoQueueMap[key] = requestInfo
        logger.log(">>> put    SendRequestInfoQueueMap:$key")
    }

    /**
     * With a request given, removes exactly its key and returns null if it is not queued; with
     * none, takes the oldest entry. The key string must match putSendRequestInfo's format, or the
     * removal misses.
     */
    private fun removeSendRequestInfo(requestInfo: ApiRequest? = null): ApiRequest? {
        var requestInfo = requestInfo
        if (requestInfo == null && sendRequestInfoQueueMap.isNotEmpty()) {
            for (entry in sendRequestInfoQueueMap) {
                requestInfo = entry.toPair().second
                break
            }
        }
        return if (requestInfo != null) {
            val key = "$requestInfo${requestInfo.requestTime}"
            val removedRequest = sendRequestInfoQueueMap.remove(key)
            logger.log("<<< remove SendRequestInfoQueueMap:${removedRequest?.toString()}")
            removedRequest
        } else {
            null
        }
    }

    /**
     * Same rules as removeSendRequestInfo, but on the reply map. The failure loops call it with no
     * argument until it returns null, which drains the map in insertion order.
     */
    private fun removeReplyRequestInfo(requestInfo: ApiRequest? = null): ApiRequest? {
        var requestInfo = requestInfo
        if (requestInfo == null && replyRequestInfoQueueMap.isNotEmpty()) {
            for (entry in replyRequestInfoQueueMap) {
                requestInfo = entry.toPair().second
                break
            }
        }
        return if (requestInfo != null) {
            val key = "$requestInfo${requestInfo.requestTime}"
            val removedRequest = replyRequestInfoQueueMap.remove(key)
            logger.log("<<< remove ReplyRequestInfoQueueMap:${removedRequest?.toString()}")
            removedRequest
        } else {
            null
        }
    }

    private fun dumpRnInfo() {
        // Key values are masked; only their presence is logged
        logger.log("##### Dump Rn Info #####")
        // A missing key prints as "null" through the string template and a present one as "****",
        // so the log shows which of the four are set.
        logger.log(" R1 : ${firstClientPublicKey?.let { "****" }}")
        logger.log(" R2 : ${firstServerPublicKey?.let { "****" }}")
        logger.log(" R3 : ${secondClientPublicKey?.let { "****" }}")
        logger.log(" R4 : ${secondServerPublicKey?.let { "****" }}")
    }

    /**
     * Logs only the keys of waiting requests, or <None> when the map is empty, between two lines
     * carrying the tag.
     */
    private fun dumpSendRequestInfoQueueMap(tag: String) {
        logger.log("##### Dump SendRequestInfoQueueMap ##### - $tag")
        if (sendRequestInfoQueueMap.isEmpty()) {
            logger.log("# InfoKey : <None>")
        } else {
            for (entry in sendRequestInfoQueueMap) {
                logger.log("# InfoKey : " + entry.toPair().first)
            }
        }
        logger.log("#################################### - $tag")
    }

    private fun dumpReplyRequestInfoQueueMap(tag: String) {
        logger.log("##### Dump ReplyRequestInfoQueueMap ##### - $tag")
        if (replyRequestInfoQueueMap.isEmpty()) {
            logger.log("# InfoKey : <None>")
        } else {
            for (entry in replyRequestInfoQueueMap) {
                logger.log("# InfoKey : " + entry.toPair().first)
            }
        }
        logger.log("#################################### - $tag")
    }

    // ===== Callbacks =====

    class FirstKeyExchangeCallback(
        private var verifyReLoginFlag: Boolean,
        private var httpResult: HttpClientResult,
        private var requestInfo: ApiRequest,
        private var clientPublicKey: String
    ) : BaseHttpClient.Callback {

        /**
         * A failed first round fails every waiting request. All are moved to the reply map and the
         * triggering request is taken out first, or used directly when it was never queued. Each
         * remaining entry then follows in insertion order with the same error.
         */
        override fun onError(errorModel: ErrorModel) {
            moveSendToReplyQueue()
            dumpReplyRequestInfoQueueMap("KeyExchangeFirstCallback onError")
            var failedRequestInfo = removeReplyRequestInfo(requestInfo)
            if (failedRequestInfo == null) {
                failedRequestInfo = requestInfo
            }
            while (failedRequestInfo != null) {
                requestInfo = failedRequestInfo
                failRequest(failedRequestInfo, errorModel)
                failedRequestInfo = removeReplyRequestInfo()
            }
        }

        /**
         * Tokens from the cookies are stored before the body is read, whatever it holds. On
         * success, the client key kept from requestKeyExchange and the returned server key become
         * the first pair. A general request then calls the reauth path and VerifyReLoginCallback
         * continues. Otherwise, as after a reauth response, the saved original response goes to
         * handleResponse.
         */
        override fun onSuccess(responseResult: HttpClientResult) {
            storeTokens(responseResult.cookieMap)
            try {
                val response = Json.decodeFromString(KeyExchangeResponseModel.Companion().serializer(), responseResult.resultJson)
                if (response.isSuccess) {
                    firstClientPublicKey = clientPublicKey
                    firstServerPublicKey = response.serverPublicKey
                    dumpRnInfo()
                    if (verifyReLoginFlag) {
                        logger.log(">>> requestVerifyReLogin")
                        requestSender.request(
                            ApiRequest(
                                FunctionIdentification.MBS,
                                "08",
                                ApiConfig.getBaseUrl() + "/awapi/public/v1/reauth",
                                HttpMethod.POST
                            ),
                            generateHeaderMap(true, false),
                            VerifyReLoginCallback(httpResult, requestInfo)
                        )
                        return
                    }
                    handleResponse(requestInfo, httpResult)
                } else {
                    // The server rejected the round, so every waiting request, starting with the
                    // triggering one, receives this key exchange response itself through
                    // handleResponse.
                    moveSendToReplyQueue()
                    dumpReplyRequestInfoQueueMap("KeyExchangeFirstCallback onSuccess !isSuccess()")
                    var failedRequestInfo = removeReplyRequestInfo(requestInfo)
                    if (failedRequestInfo == null) {
                        failedRequestInfo = requestInfo
                    }
                    while (failedRequestInfo != null) {
                        requestInfo = failedRequestInfo
                        handleResponse(failedRequestInfo, responseResult)
                        failedRequestInfo = removeReplyRequestInfo()
                    }
                }
            } catch (throwable: Throwable) {
                // Reached when the body does not decode, or when anything inside the try throws,
                // including the reauth call or handleResponse. Without a parsable common error
                // body the default code is kept; a success-coded one builds an SY code from its
                // resultCode plus "00", so "12" gives "1200".
                logger.logError("Unexpected body[${responseResult.resultJson}]")
                var errorCode = ErrorFactory.createErrorCode()
                try {
                    val error = Json.decodeFromString(CommonErrorModel.Companion().serializer(), responseResult.resultJson)
                    if (error.isSuccessCode) {
                        errorCode = ErrorFactory.createErrorCode("", "", "SY", error.resultCode + "00")
                    }
                } catch (_: Throwable) {}
                moveSendToReplyQueue()
                dumpReplyRequestInfoQueueMap("KeyExchangeFirstCallback onSuccess Unexpected body")
                var failedRequestInfo = removeReplyRequestInfo(requestInfo)
                if (failedRequestInfo == null) {
                    failedRequestInfo = requestInfo
                }
                while (failedRequestInfo != null) {
                    requestInfo = failedRequestInfo
                    failRequest(failedRequestInfo, ErrorModel(errorCode, "Unexpected body[${responseResult.resultJson}]", throwable))
                    failedRequestInfo = removeReplyRequestInfo()
                }
            }
        }
    }

    /**
     * Handles the second round's response. On success it stores the second pair and lets the
     * waiting requests go out again. On a transport error, a rejected body or an unreadable one,
     * it moves the queue to the reply map and fails or answers each request.
     */
    class SecondKeyExchangeCallback(
        private var httpResult: HttpClientResult,
        private var requestInfo: ApiRequest,
        private var clientPublicKey: String
    ) : BaseHttpClient.Callback {

        /**
         * Works like the first round's onError: the triggering request is failed first, then each
         * entry moved to the reply map.
         */
        override fun onError(errorModel: ErrorModel) {
            moveSendToReplyQueue()
            dumpReplyRequestInfoQueueMap("KeyExchangeSecondCallback onError")
            var failedRequestInfo = removeReplyRequestInfo(requestInfo)
            if (failedRequestInfo == null) {
                failedRequestInfo = requestInfo
            }
            while (failedRequestInfo != null) {
                requestInfo = failedRequestInfo
                failRequest(failedRequestInfo, errorModel)
                failedRequestInfo = removeReplyRequestInfo()
            }
        }

        /**
         * Tokens are stored first. The send map is drained directly here and moves to the reply
         * map only when a pass hits a rejected or unreadable body.
         */
        override fun onSuccess(responseResult: HttpClientResult) {
            storeTokens(responseResult.cookieMap)
            dumpSendRequestInfoQueueMap("KeyExchangeSecondCallback onSuccess")
            // Starts with the triggering request, then takes each remaining queued request in
            // insertion order. The same response is parsed for each one, and the second pair is
            // set again each time.
            var failedRequestInfo = removeSendRequestInfo(requestInfo)
            if (failedRequestInfo == null) {
                failedRequestInfo = requestInfo
            }
            while (failedRequestInfo != null) {
                requestInfo = failedRequestInfo
                try {
                    val response = Json.decodeFromString(KeyExchangeResponseModel.Companion().serializer(), responseResult.resultJson)
                    if (response.isSuccess) {
                        secondClientPublicKey = clientPublicKey
                        // On failure, secondServerPublicKey is "" and the next request repeats the exchange.
                        secondServerPublicKey = decryptValue(response.serverPublicKey)
                        dumpRnInfo()
                        // A token-issue request came here from shouldInterceptResult, so its saved
                        // original response is delivered instead of sending it again.
                        if (requestInfo.isIssueToken) {
                            handleResponse(requestInfo, httpResult)
                        } else {
                            // Any other request is rebuilt through addDeviceId and then addReSid,
                            // the result replaces requestInfo, and it is sent again with
                            // RequestCallback.
                            requestInfo = addReSid(addDeviceId(requestInfo))
                            requestSender.request(
                                requestInfo,
                                generateHeaderMap(false, false),
                                RequestCallback(requestInfo)
                            )
                        }
                    } else {
                        // A rejected body moves all still-waiting requests to the reply map and
                        // answers the current one, then each moved one, with this response. The
                        // send map is then empty, so the outer loop ends after this pass.
                        moveSendToReplyQueue()
                        dumpReplyRequestInfoQueueMap("KeyExchangeSecondCallback onSuccess !isSuccess()")
                        while (failedRequestInfo != null) {
                            requestInfo = failedRequestInfo
                            handleResponse(failedRequestInfo, responseResult)
                            failedRequestInfo = removeReplyRequestInfo()
                        }
                    }
                } catch (throwable: Throwable) {
                    // A decoding failure, or any throw from the re-send or handleResponse, fails
                    // the current request and then every moved one with the default error code;
                    // the outer loop then ends because the send map is empty.
                    logger.logError("Unexpected body[${responseResult.resultJson}]")
                    moveSendToReplyQueue()
                    dumpReplyRequestInfoQueueMap("KeyExchangeSecondCallback onSuccess Unexpected body")
                    while (failedRequestInfo != null) {
                        requestInfo = failedRequestInfo
                        failRequest(failedRequestInfo, ErrorModel(ErrorFactory.createErrorCode(), "Unexpected body[${responseResult.resultJson}]", throwable))
                        failedRequestInfo = removeReplyRequestInfo()
                    }
                }
                // Takes the oldest request still waiting, or null, which ends the loop.
                failedRequestInfo = removeSendRequestInfo()
            }
        }
    }

    /**
     * Handles the reauth call made after a general first round. A status equal to
     * ResultCode.SUCCESS.code starts the second round with the saved response and triggering
     * request. Any other status passes this reauth response to every waiting request through
     * deliverResult, and a transport error fails them all.
     */
    class VerifyReLoginCallback(
        private var httpResult: HttpClientResult,
        private var requestInfo: ApiRequest
    ) : BaseHttpClient.Callback {

        override fun onError(errorModel: ErrorModel) {
            moveSendToReplyQueue()
            dumpReplyRequestInfoQueueMap("VerifyReLoginCallback onError")
            var failedRequestInfo = removeReplyRequestInfo(requestInfo)
            if (failedRequestInfo == null) {
                failedRequestInfo = requestInfo
            }
            while (failedRequestInfo != null) {
                requestInfo = failedRequestInfo
                failRequest(failedRequestInfo, errorModel)
                failedRequestInfo = removeReplyRequestInfo()
            }
        }

        override fun onSuccess(responseResult: HttpClientResult) {
            storeTokens(responseResult.cookieMap)
            if (responseResult.status == ResultCode.SUCCESS.code) {
                requestKeyExchange(false, httpResult, requestInfo)
                return
            }
            moveSendToReplyQueue()
            dumpReplyRequestInfoQueueMap("VerifyReLoginCallback onSuccess status!=SUCCESS")
            var failedRequestInfo = removeReplyRequestInfo(requestInfo)
            if (failedRequestInfo == null) {
                failedRequestInfo = requestInfo
            }
            while (failedRequestInfo != null) {
                requestInfo = failedRequestInfo
                deliverResult(failedRequestInfo, responseResult)
                failedRequestInfo = removeReplyRequestInfo()
            }
        }
    }
}
