/*
 * Polls a shared token-refresh result on a Handler and decides how to finish a pending Retrofit
 * call. Each run adds one tick to a counter held in a Ref.IntRef. Once ticks times intervalMs
 * passes timeoutMs, it reports authorization failure and resets the counter. While the flag is
 * empty, or is not "OK" and requstIdOk is false, it reposts itself on handler. An "OK" flag
 * enqueues a clone of the call, and any other flag maps errorCode to a failure method on callback.
 */
package jp.co.caltaza.apay.sublinkage.repository

import android.os.Handler
import android.os.Looper
import jp.co.caltaza.apay.sublinkage.SelmeViaSubLinkageClient
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppApiRequestCallback
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogD
import jp.co.caltaza.apay.sublinkage.util.apayLogI
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Polls the token refresh result every [intervalMs] until it is available or [timeoutMs] has passed,
 * then re-enqueues the original call or reports the failure.
 */
internal class DeliverCallbackRunnable<T>(
    private val elapsed: Ref.IntRef,
    private val intervalMs: Long,
    private val timeoutMs: Int,
    private val handler: Handler,
    impl: SelmeViaServerClientImpl,
    response: Response<*>,
    private val retryableResponse: SelmeViaServerClientImpl.RetryableResponse,
    private val callback: SublinkageAppApiRequestCallback<*>,
    private val apiCall: Call<T>,
    private val apiCallback: Callback<T>
) : Runnable {
    override fun run() {
        // The count lives in the IntRef, so it survives reposts. For example, with intervalMs 500
        // and timeoutMs 3000, the sixth run computes 3000 and continues, while the seventh
        // computes 3500 and times out.
        elapsed.element++
        apayLinkageLogD("sendBroadcast --------- deliverCallback-runnable in ${elapsed.element * intervalMs} ms")
        if (timeoutMs < elapsed.element * intervalMs) {
            callback.onAuthorizationFailure()

            apayLinkageLogD("sendBroadcast ------------ deliverCallback-runnable timeout")
            // This path does not repost the runnable, so polling stops here.
            elapsed.element = 0
        } else {
            if (SelmeViaSubLinkageClient.selmeViaSubLinkageClient.refreshTokenResult.refreshTokenFlag != "") {
                if (SelmeViaSubLinkageClient.selmeViaSubLinkageClient.refreshTokenResult.refreshTokenFlag == "OK") {
                    // The retry is posted on a new main-looper Handler after one more interval,
                    // not on handler, and elapsed is left as it is.
                    Handler(Looper.getMainLooper()).postDelayed(
                        object : Runnable {

                            override fun run() {

                                apayLogI("TokenRefreshCallback#onSuccess : enqueue!")
                                // A Retrofit Call can run only once, so clone() builds a fresh
                                // call with the same request for the original apiCallback.
                                apiCall.clone().enqueue(apiCallback)
                            }
                        },
                        intervalMs
                    )
                } else {
                    // Error codes are acted on only once requstIdOk holds. Otherwise polling
                    // continues.
                    if (SelmeViaSubLinkageClient.selmeViaSubLinkageClient.requstIdOk) {
                        // "401" and "9999" get their own callbacks, any other code goes to
                        // onFailure, and none of these branches reposts.
                        when (SelmeViaSubLinkageClient.selmeViaSubLinkageClient.refreshTokenResult.errorCode) {
                            "401" -> {

                                callback.onAuthorizationFailure()
                            }
                            "9999" -> {

                                callback.onConnectionFailure()
                            }

                            else -> {

                                callback.onFailure(
                                    SelmeViaSubLinkageClient.selmeViaSubLinkageClient.refreshTokenResult.errorCode,
                                    "システムエラー"
                                )
                            }
                        }
                    } else {
                        handler.postDelayed(this, intervalMs)
                    }
                }
            } else {
                // An empty flag means no refresh result yet.
                handler.postDelayed(this, intervalMs)
            }
        }
    }
}
