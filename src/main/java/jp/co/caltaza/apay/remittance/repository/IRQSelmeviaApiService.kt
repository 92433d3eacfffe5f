/*
 * Wraps SelmeviaApi's negative-select lookup in the same callback flow the bill-payment service
 * uses. init registers through getInstance and creates selmeviaApiService from the shared
 * apiClient. getNegativeSelect then checks the access token, enqueues the call, and routes
 * transport failures to deliverOnConnectionFailure and every HTTP response to deliverCallback.
 * Unlike the bill-payment service, init assigns no adapter builder here, so the service is created
 * from whatever builder apiClient already holds.
 */
package jp.co.caltaza.apay.remittance.repository

import android.content.Context
import jp.co.caltaza.apay.remit.sdk.SelmeviaApi
import jp.co.caltaza.apay.remit.sdk.model.NegativeSelectResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogE
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @class IRQSelmeviaApiService
 * @brief API接続クラス
 */
internal class IRQSelmeviaApiService(context: Context, linkageappId: String, deviceId: String?) : IRQApiService(context) {

    init {
        // deviceId is the third argument to getInstance here, where the bill-payment service
        // passes its clientVersion.
        getInstance(context, linkageappId, deviceId)
        selmeviaApiService = apiClient.createService(SelmeviaApi::class.java)
    }

    /**
     * ネガティブセレクトを取得
     * @param mobilePhoneNo 携帯電話番号
     * @param apiCallback コールバック
     */
    @JvmSuppressWildcards
    internal fun getNegativeSelect(mobilePhoneNo: String, apiCallback: IRQAppApiRequestCallback<NegativeSelectResult>) {
        apayIRQLogD("#getNegativeSelect  api request")
        // A missing token ends the request before any call is built, and onAuthorizationFailure
        // runs on the caller's thread.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        // shared by every deliverer created for this request, including retries
        var retryable = true
        val call = selmeviaApiService.getNegativeSelect(apiVer, mobilePhoneNo)
        // Only one of onFailure or onResponse runs for this enqueued call; HTTP error statuses
        // arrive in onResponse.
        call.enqueue(object : Callback<NegativeSelectResult> {
            override fun onFailure(call: Call<NegativeSelectResult>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }

            override fun onResponse(call: Call<NegativeSelectResult>, response: Response<NegativeSelectResult>) {
                apayIRQLogD("#getNegativeSelect[response]$response")
                deliverCallback(
                    object : CallbackDeliver {
                        // The type parameters are non-null here, yet body() is still null for
                        // error statuses, which is why it is checked before falling back to the
                        // error body.
                        override fun getResponse(): Response<NegativeSelectResult> {
                            if (response.body() != null) {
                                apayIRQLogD("#getNegativeSelect[response body]" + response.body())
                            } else if (response.errorBody() != null) {
                                apayIRQLogD("#getNegativeSelect[error body]" + response.errorBody())
                            }
                            return response
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    },
                    apiCallback,
                    call,
                    this)
            }
        })
    }
}
