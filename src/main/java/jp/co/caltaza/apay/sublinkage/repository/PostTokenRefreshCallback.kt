/*
 * Handles the result of the Retrofit token refresh request and routes it to the delivery methods
 * of SelmeViaServerClientImpl. A transport failure goes to deliverOnConnectionFailure, a
 * successful status with a body to deliverOnSuccess, and a 401 to deliverOnAuthorizationFailure.
 * Any other status has its error body parsed with the client's Gson into Error and ends in
 * deliverOnFailure. Every delivery passes a null callback argument.
 */
package jp.co.caltaza.apay.sublinkage.repository

import jp.co.caltaza.apay.sublinkage.R
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppApiRequestCallback
import jp.co.caltaza.apay.sublinkage.enumeration.ErrorCode
import jp.co.caltaza.apay.sublinkage.enumeration.SharedPreferencesKey
import org.openapitools.client.model.Error
import jp.co.caltaza.apay.sublinkage.sdk.model.LinkageappTokens
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogE
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogV
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * アクセストークンリフレッシュコールバック
 *
 */
internal class PostTokenRefreshCallback(
    private val client: SelmeViaServerClientImpl
) : Callback<LinkageappTokens> {
    override fun onFailure(call: Call<LinkageappTokens>, t: Throwable) {
        // The throwable is only logged; deliverOnConnectionFailure receives no details about it.
        apayLinkageLogE(t.message)
        client.deliverOnConnectionFailure(null)
    }

    override fun onResponse(call: Call<LinkageappTokens>, response: Response<LinkageappTokens>) {
        apayLinkageLogV("#postTokenRefresh[response]$response")
        var errorCode: String? = null
        var message: String? = null
        if (response.isSuccessful) {
            // A successful status with a null body makes no delivery at all.
            response.body()?.let {
                client.deliverOnSuccess(null, null as SublinkageAppApiRequestCallback<Unit>?)
            }
        } else {
            if (response.code() == 401) {
                client.sharedPreferencesService.getAsString(SharedPreferencesKey.REFRESH_TOKEN)
                client.deliverOnAuthorizationFailure(null)
            } else {
                // When there is no error body, the let block is skipped and nothing is delivered
                // for this response.
                response.errorBody()
                    ?.let {
                        try {
                            val errorResponse =
                                SelmeViaServerClientImpl.gson.fromJson(it.string(), Error::class.java)
                            // For a 5xx status such as 503, the server's code and message are
                            // forwarded. The !! makes a missing field throw, and the catch below
                            // turns that into SYSTEM_ERROR.
                            if (500 <= response.code() && 599 >= response.code()) {
                                errorCode = errorResponse.code!!
                                message = errorResponse.message!!
                            } else if (response.code() != 409) {
                                // 409の場合はエラー内容を設定しない
                                errorCode = errorResponse.code!!
                                message = errorResponse.message!!
                            }
                        } catch (e: Exception) {
                            // Any parse or null failure ends up here, so the caller still gets a
                            // failure, with a fixed code and a localized message.
                            apayLinkageLogE("[Error Response]But catch " + e.javaClass.canonicalName + ". cause:" + e.cause + " , " + e.message)
                            errorCode = ErrorCode.SYSTEM_ERROR.value
                            message =
                                client.applicationContext.getString(R.string.sublinkage_internal_server_error)
                        }
                        // For a 409, errorCode and message are still null here, so the failure is
                        // delivered without details. A 400, for example, carries the parsed
                        // values.
                        client.deliverOnFailure(errorCode, message, null as SublinkageAppApiRequestCallback<Unit>?)
                    }
            }
        }
    }
}
