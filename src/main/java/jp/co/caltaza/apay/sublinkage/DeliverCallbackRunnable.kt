/*
 * Polls on a Handler for the token-refresh outcome kept in
 * SelmeViaSubLinkageClient.refreshTokenResult. Depending on that outcome, each run retries the
 * original Retrofit call, reports a failure to the callback, or posts itself again. The shared
 * count records how many runs have happened, and count × sleep gives the elapsed time that is
 * checked against retryMax. An empty refreshTokenFlag means no result yet. "OK" re-enqueues the
 * call. Any other flag ends polling only when requstIdOk is true.
 */
package jp.co.caltaza.apay.sublinkage

import android.os.Handler
import android.os.Looper
import jp.co.caltaza.apay.client.SelmeViaClient
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppWebApiRequestCallback
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogD
import jp.co.caltaza.apay.sublinkage.util.apayLogI
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runnableインターフェースの実装クラスです。<br>
 */
internal class DeliverCallbackRunnable(
    private val count: Ref.IntRef,
    private val sleep: Long,
    private val retryMax: Int,
    private val handler: Handler,
    client: SelmeViaClient,
    private val requestBody: Any?,
    response: Response<*>,
    private val callback: SublinkageAppWebApiRequestCallback<*>,
    private val callbackDeliver: SelmeViaClient.CallbackDeliver,
    private val call: Call<*>,
    private val mcallback: Callback<*>
) : Runnable {


    /**
     * The unchecked casts let the wildcard-typed call and Retrofit callback be enqueued together,
     * so at runtime they must have the same response type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // count is a mutable reference cell, so the tally survives each repost of this runnable
        // and is shared with anything holding the same reference.
        count.element += 1
        apayLinkageLogD("sendBroadcast ---------deliverCallback-runnable"
                + " in " + (count.element * sleep).toString() + " ms")

        // Worked example: with sleep 500 and retryMax 3000, run 6 gives 3000, which is not
        // greater, so polling continues; run 7 gives 3500 and times out. The count is reset to 0
        // so a later polling round on the same reference starts from zero.
        if (retryMax < sleep * count.element) {
            callback.onAuthorizationFailure()
            apayLinkageLogD("sendBroadcast -------- deliverCallback-runnable timeout")
            count.element = 0
            return
        }

        if (
            SelmeViaSubLinkageClient.selmeViaSubLinkageClient.refreshTokenResult.refreshTokenFlag != "") {

            if(SelmeViaSubLinkageClient.selmeViaSubLinkageClient.refreshTokenResult.refreshTokenFlag == "OK"){
                // The retry is posted on a new main-looper Handler after one more sleep delay.
                // clone() is needed because a Retrofit Call can be executed only once.
                Handler(Looper.getMainLooper()).postDelayed({

                    apayLogI("TokenRefreshCallback#onSuccess : enqueue!")
                    (call as Call<Any?>).clone().enqueue(mcallback as Callback<Any?>);
                },sleep)

                // 正常時はループ脱出
                return;
            }else{
                // requestIdが比較されている場合のみNGの場合は処理終了
                if(SelmeViaSubLinkageClient.selmeViaSubLinkageClient.requstIdOk){
                    // An NG result ends polling only when requstIdOk is set. Otherwise it is
                    // ignored and polling continues.
                    when (SelmeViaSubLinkageClient.selmeViaSubLinkageClient.refreshTokenResult.errorCode) {
                        "401" -> {
                            // Maps the error code to a callback: 401 goes to authorization
                            // failure, 9999 to connection failure, and any other code to onFailure
                            // with that code and a fixed system-error message.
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
                    // Returning here ends polling, because nothing is reposted.
                    return;
                }

            }
        }

        // Reposts this same instance, so sleep and count carry over to the next check.
        handler.postDelayed(this, sleep)
    }

}
