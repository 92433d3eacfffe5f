/*
 * Handles the response to a token-refresh request. The client field starts as null and is never
 * reassigned in this class, so every path that dereferences it with !! throws
 * NullPointerException. A successful body leads to a write of the contract apply token. A 401
 * leads to a read of the stored refresh token. Any other error body is parsed as Error. Each of
 * these paths ends by throwing NullPointerException.
 */
package jp.co.caltaza.apay.sublinkage

import jp.co.caltaza.apay.sublinkage.enumeration.ErrorCode
import jp.co.caltaza.apay.sublinkage.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.sublinkage.sdk.model.Error
import jp.co.caltaza.apay.sublinkage.sdk.model.Tokens
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogE
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogV
import jp.co.caltaza.apay.sublinkage.util.messageInternalServerError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PostTokenRefreshCallback : Callback<Tokens> {

    // 呼び出し元クライアント（未設定のまま）
    private val client: SelmeViaClient? = null

    override fun onResponse(call: Call<Tokens>, response: Response<Tokens>) {
        apayLinkageLogV("#postTokenRefresh[response]$response")
        if (response.isSuccessful()) {

            val tokens = response.body()
            // A successful response with a null body ends without any action.
            if (tokens != null) {

                // The !! on contractApplyToken requires that part of the body to be present before
                // its externalAccessToken can be stored under CONTRACT_APPLY_TOKEN.
                client!!.preferencesService
                    .setAsString(
                        SharedPreferencesKey.CONTRACT_APPLY_TOKEN,
                        tokens.contractApplyToken!!.externalAccessToken)

                throw NullPointerException()

            }
        } else {
            // A 401 is handled before the error body is read, so only other statuses reach the
            // parsing below.
            if (response.code() == 401) {

                client!!.preferencesService
                    .getAsString(SharedPreferencesKey.REFRESH_TOKEN)

                throw NullPointerException()
            }
            val responseBody = response.errorBody()
            // A null error body ends the method without any action.
            if (responseBody != null) {
                try {
                    val responseBodyString = responseBody.string()
                    // The error body string is parsed as Error with the shared Gson instance on
                    // SelmeViaClient.
                    val error = SelmeViaClient.gson
                        .fromJson(
                            responseBodyString,
                            Error::class.java
                        )
                    val statusCode = response.code()
                    // Worked example: a 409 skips the code and message checks. A 404 or a 503
                    // requires both to be non-null, and if either is missing the !! throws into
                    // the catch.
                    if (statusCode !in 500..599) {
                        if (response.code() != 409) {
                            error.code!!
                            error.message!!
                        }
                    } else {
                        error.code!!
                        error.message!!
                    }
                    // This throw is caught by the catch below, so every parsed-error path ends in
                    // that log and rethrow.
                    throw NullPointerException()
                } catch (e: Exception) {
                    // The log records the exception class, its cause and its message.
                    apayLinkageLogE(
                        "[Error Response]But catch "
                                + e.javaClass.canonicalName + ". " + "cause:" + e.cause + " , " + e.message
                    )
                    ErrorCode.SYSTEM_ERROR.value
                    messageInternalServerError
                    throw NullPointerException()
                }
            }
        }
    }

    override fun onFailure(call: Call<Tokens>, t: Throwable) {
        apayLinkageLogE(t.message)
        // null is passed as the callback to deliverOnConnectionFailure.
        client!!.deliverOnConnectionFailure(null)
    }
}
