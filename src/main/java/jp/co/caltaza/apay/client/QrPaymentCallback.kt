package jp.co.caltaza.apay.client

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.jvm.internal.Ref

import jp.co.caltaza.apay.client.callback.MpmApiRequestCallback
import jp.co.caltaza.apay.client.model.MpmTradeResult
import jp.co.caltaza.apay.client.util.apayLogE
import jp.co.caltaza.apay.client.util.apayLogV

import org.openapitools.client.model.ExternalShareToken

/**
 * QR payment取得のcallback
 * @param client クライアント。
 * @param params 再試行可否フラグ。
 * @param callback アプリ側に提供するcallback。
 * @param transactionToken 取引トークン。
 * @param specifiedAmount 指定金額。
 */
class QrPaymentCallback (
        val client: SelmeViaClient,
        val params: Ref.BooleanRef,
        val callback: MpmApiRequestCallback<MpmTradeResult>,
        val transactionToken: String,
        val specifiedAmount: Int
) : Callback<ExternalShareToken> {
    /**
     * QR payment取得失敗の場合の処理を行う。
     * @param call startRetryable時に登録されたCall情報。
     * @param t 例外発生の場合の情報。
     */
    override fun onFailure(call: Call<ExternalShareToken>, t: Throwable) {
        Exception().printStackTrace()
        apayLogE(t.message)

        // A transport failure skips deliverCallback and reports a connection failure to the app
        // callback directly.
        client.deliverOnConnectionFailure(callback)
    }

    /**
     * QR payment取得レスポンス確認。詳しくは[CallbackDeliver]を参照。
     * @param call startRetryable時に登録されたCall情報。
     * @param response レスポンス内容。
     */
    override fun onResponse(call: Call<ExternalShareToken>, response: Response<ExternalShareToken>) {
        apayLogV("#getMpmExternalShareToken[response]")
        // Each response gets a new deliver and token callback, and both use this callback's retry
        // flag.
        client.deliverCallback(QrPaymentResponseDeliver(this, response), QrPaymentTokenCallback(this), call, this)
    }
}
