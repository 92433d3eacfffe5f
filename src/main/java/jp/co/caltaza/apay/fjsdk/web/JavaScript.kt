package jp.co.caltaza.apay.fjsdk.web

import android.app.Activity
import android.content.DialogInterface
import android.webkit.JavascriptInterface
import android.webkit.WebView
import jp.co.caltaza.apay.fjsdk.FujitsuClient
import jp.co.caltaza.apay.fjsdk.R
import jp.co.caltaza.apay.fjsdk.callback.ApiRequestCallback
import jp.co.caltaza.apay.fjsdk.callback.PageEventCallback
import jp.co.caltaza.apay.fjsdk.enumeration.ResultInfo
import jp.co.caltaza.apay.fjsdk.ui.WebViewActivity
import jp.co.caltaza.apay.fjsdk.util.apayLogI
import jp.co.caltaza.apay.fjsdk.util.preRegisterPaymentErrMap
import org.openapitools.fjclient.model.RegisterResponse
import org.openapitools.fjclient.model.StatusResponse
import org.openapitools.fjclient.model.UnregisterResponse

/**
 * The activity passed in must be a WebViewActivity, because init casts it. The client, the
 * activity and the WebView are kept for the life of the bridge and are used from both the
 * JavaScript interface thread and the UI thread.
 */
internal class JavaScript(
    /**
     * SDKインスタンス
     */
    private val fujitsuClient: FujitsuClient,
    /**
     * WebViewのActivity
     */
    private val activity: Activity,
    /**
     * WebView
     */
    private val webView: WebView
) {

    /**
     * Activity
     */
    var webViewActivity: WebViewActivity

    /**
     * 失敗時の遷移先URL
     */
    private val failureRedirectJson = "{\"redirectUrl\":\"" + activity.applicationContext
        .getString(R.string.fj_cokeon_failure_url) + "\"}"

    init {
        // The cast to the nullable type followed by !! fails at construction when the activity is
        // not a WebViewActivity (ClassCastException). Without it, the callbacks below could not
        // reach evaluateJavaScript or the flags they set.
        webViewActivity = (activity as WebViewActivity?)!!
    }

    /**
     * 指定した遷移先urlを表示する。
     */
    private fun loadPageUrl(url: String) {
        // This is called only inside runOnUiThread from showUnregisterPage, because WebView
        // methods must run on the UI thread while @JavascriptInterface methods are invoked on a
        // background thread owned by the WebView.
        webView.loadUrl(url)
    }

    /**
     * The page passes only the payment type and the point flag; serviceType, linkageAppId and
     * requestToken are read from the client. Each of the five callback outcomes below ends with
     * finish(), after reporting to pageEventCallback or apiRequestCallback.
     */
    @JavascriptInterface
    fun register(paymentType: String, usePointFlg: String) {
        apayLogI("#register : paymentType : $paymentType")
        apayLogI("#register : usePointFlg : $usePointFlg")
        apayLogI("#register : getServiceType : ${fujitsuClient.serviceType}")
        apayLogI("#register : getLinkageAppId : ${fujitsuClient.linkageAppId}")
        apayLogI("#register : getRequestToken : ${fujitsuClient.requestToken}")

        // Connectivity is checked before showLoadingView, so the offline branch never has to hide
        // a loading view. The alert is built inside runOnUiThread because this method runs on the
        // bridge thread, not the UI thread.
        if (!fujitsuClient.isOnline()) {
            //5.1通信エラー　通信が「圏外」の場合
            // Alertを表示
            activity.runOnUiThread {
                val builder = android.app.AlertDialog.Builder(activity)
                builder.setTitle("通信に失敗しました")
                    .setPositiveButton("OK")
                    { dialog, _ ->
                        closeOnOfflineDialogForRegister(
                            dialog,
                            0
                        )
                    }.create().show()
            }
        } else {
            // The loading view is started here and stopped in every callback below just before
            // callbackFlg is set and finish() is called.
            webViewActivity.evaluateJavaScript("showLoadingView")

            //外部サービス登録API
            fujitsuClient.registerExtServiceLinkage(
                paymentType,
                fujitsuClient.serviceType,
                usePointFlg,
                fujitsuClient.linkageAppId,
                fujitsuClient.requestToken,
                object : ApiRequestCallback<RegisterResponse> {
                    override fun onSuccess(response: RegisterResponse) {
                        super.onSuccess(response)

                        /****************
                         * ＜決済画面リダイレクト＞
                         * パラメータ：外部サービスページのリダイレクト先
                         ***********************/
                        val redirectUrl = response.responseInfo?.redirectUrl

                        // isNullOrEmpty treats a null responseInfo, a null URL and an empty string
                        // the same way, and all three fall back to failureRedirectJson. That
                        // payload wraps the fj_cokeon_failure_url resource as
                        // {"redirectUrl":"<resource value>"}. A returned URL r is placed verbatim
                        // into the same shape, {"redirectUrl":"r"}. Both branches pass the reason
                        // "USER_INTENTION".
                        if (redirectUrl.isNullOrEmpty()) {
                            //5.4応答値不足エラー　画面遷移先の外部サービスページリダイレクトURLが取得できなかった場合
                            //パラメータ：失敗時の外部サービスページリダイレクトURL
                            fujitsuClient.pageEventCallback!!.onPageClosed(
                                "USER_INTENTION", failureRedirectJson
                            )
                        } else {
                            //register成功
                            //決済・ポイント設定画面遷移先に外部サービスページの遷移先（リダイレクトURL）を渡す。
                            fujitsuClient.pageEventCallback!!.onPageClosed(
                                "USER_INTENTION", "{\"redirectUrl\":\"$redirectUrl\"}"
                            )
                        }
                        // アニメーション
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        // 戻るボタンのイノベントの制御対応
                        webViewActivity.callbackFlg = true;
                        activity.finish()
                    }

                    // Authorization failure is forwarded to apiRequestCallback rather than
                    // pageEventCallback, so no error code or redirect payload is sent. The
                    // activity then closes like the other outcomes.
                    override fun onAuthorizationFailure() {
                        super.onAuthorizationFailure()
                        //7.認可エラー発生時の処理
                        fujitsuClient.apiRequestCallback!!.onAuthorizationFailure()
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        webViewActivity.callbackFlg = true;
                        activity.finish()
                    }

                    // A connection failure always maps to the fixed code CA9999, whatever happened
                    // in the request. Because onPageError is reached with ?., a missing
                    // pageEventCallback skips the report, but the loading view is still hidden and
                    // the activity still finishes.
                    override fun onConnectionFailure() {
                        super.onConnectionFailure()
                        //5.2 通信エラーの場合
                        val errCode = "CA9999"
                        // //エラーメッセージ：アプリからの異常応答
                        val errMsg = preRegisterPaymentErrMap["CA9999"].toString()
                        // 外部サービスページのエラーページに遷移
                        val pageEventCallback = fujitsuClient.pageEventCallback
                        pageEventCallback?.onPageError(errCode, errMsg, failureRedirectJson)
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        webViewActivity.callbackFlg = true;
                        activity.finish()
                    }

                    // The server code is prefixed with CA to form both the reported code and the
                    // map key. For example, errorCode "0001" gives errCode "CA0001" and looks up
                    // preRegisterPaymentErrMap["CA0001"]. If the lookup returns null, Kotlin's
                    // toString() turns it into the text "null", which is then passed on as the
                    // message.
                    override fun onFailure(errorCode: String, message: String) {
                        super.onFailure(errorCode, message)
                        //5.3異常応答エラーの場合
                        val errCode = "CA$errorCode"
                        // //エラーメッセージ：アプリからの異常応答
                        val errMsg = preRegisterPaymentErrMap["CA$errorCode"].toString()
                        // 外部サービスページのエラーページに遷移
                        fujitsuClient.pageEventCallback!!.onPageError(errCode, errMsg, failureRedirectJson)
                        // アニメーションを停止
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        // 戻るボタンのイノベントの制御対応
                        webViewActivity.callbackFlg = true;
                        activity.finish()
                    }

                    // This follows the same steps as onFailure: CA prefix, map lookup,
                    // failureRedirectJson and finish(). Server errors and API error responses
                    // therefore look the same to pageEventCallback.
                    override fun onServerError(errorCode: String, message: String) {
                        super.onServerError(errorCode, message)
                        val errCode = "CA$errorCode"
                        // //エラーメッセージ：アプリからの異常応答
                        val errMsg = preRegisterPaymentErrMap["CA$errorCode"].toString()
                        // 外部サービスページのエラーページに遷移
                        fujitsuClient.pageEventCallback!!.onPageError(errCode, errMsg, failureRedirectJson)
                        // アニメーションを停止
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        // 戻るボタンのイノベントの制御対応
                        webViewActivity.callbackFlg = true;
                        activity.finish()
                    }
                })
        }

    }

    /**
     * The URL is built as fj_page_base_url + fj_unregister_cokeon_service + "?serviceType=" + the
     * argument, with no encoding. For example, serviceType "2" appends "?serviceType=2".
     */
    @JavascriptInterface
    fun showUnregisterPage(serviceType: String) {
        apayLogI("#showUnregisterPage : serviceType : $serviceType")

        // 解除のサブシステムURL画面
        val url =
            activity.applicationContext.getString(R.string.fj_page_base_url) +
                    activity.applicationContext.getString(R.string.fj_unregister_cokeon_service) +
                    "?serviceType=" + serviceType
        // When online, the unregister page loads into this same WebView. When offline, no alert is
        // shown, unlike the other three requests: CA9999 is reported through the two-argument
        // onPageError without a redirect payload, and the activity finishes without callbackFlg
        // being set.
        if (fujitsuClient.isOnline()) {
            activity.runOnUiThread {
                loadPageUrl(url)
            }
        } else {
            // //エラーメッセージ：アプリからの異常応答
            val errMsg = preRegisterPaymentErrMap["CA9999"].toString()
            // 外部サービスページのエラーページに遷移
            fujitsuClient.pageEventCallback?.onPageError("CA9999", errMsg)
            activity.finish()
        }
    }

    /**
     * Unlike register, a successful unlink does not finish the activity. The page is told through
     * its own JavaScript functions, and errors are kept on the activity instead of being sent to
     * pageEventCallback.
     */
    @JavascriptInterface
    fun unregister(serviceType: String) {
        apayLogI("#unregister : serviceType : $serviceType")

        // 通信可否チェック
        if (!fujitsuClient.isOnline()) {
            //5.1通信エラー　通信が「圏外」の場合
            // Alertを表示
            activity.runOnUiThread {
                val builder = android.app.AlertDialog.Builder(activity)
                builder.setTitle("通信に失敗しました")
                    .setPositiveButton("OK")
                    { dialog, _ ->
                        closeOnOfflineDialogForUnregister(
                            dialog,
                            0
                        )
                    }.create().show()
            }
        } else {
            webViewActivity.evaluateJavaScript("showLoadingView")

            // Only serviceType is sent here; no token or linkage app id is passed, unlike
            // registerExtServiceLinkage.
            fujitsuClient.removeExtServiceLinkage(
                serviceType,
                object : ApiRequestCallback<UnregisterResponse> {
                    override fun onSuccess(response: UnregisterResponse) {
                        super.onSuccess(response)
                        // onUnregisterSucceed runs before hideLoadingView. closeFlg is then set,
                        // but finish() is not called, so the page stays visible.
                        webViewActivity.evaluateJavaScript("onUnregisterSucceed")
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        webViewActivity.closeFlg = true;

                    }

                    // Of the five callback outcomes for unregister, only this one finishes the
                    // activity, after forwarding the failure to apiRequestCallback.
                    override fun onAuthorizationFailure() {
                        super.onAuthorizationFailure()

                        fujitsuClient.apiRequestCallback!!.onAuthorizationFailure()
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        webViewActivity.callbackFlg = true;
                        activity.finish()
                    }

                    // The page's onGetStatusFailed function is reused for unlink errors and
                    // receives ResultInfo.SYSTEM_ERR's code and message. CA9999 and its mapped
                    // message are then stored in the activity's errCode and errMsg rather than
                    // reported through pageEventCallback.
                    override fun onConnectionFailure() {
                        webViewActivity.evaluateJavaScript(
                            "onGetStatusFailed",
                            ResultInfo.SYSTEM_ERR.code,
                            ResultInfo.SYSTEM_ERR.message
                        )
                        super.onConnectionFailure()
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        webViewActivity.closeFlg = true;
                        val errCode = "CA9999"
                        // //エラーメッセージ：アプリからの異常応答
                        val errMsg = preRegisterPaymentErrMap["CA9999"].toString()
                        // 画面のエラーレスポンスを保留
                        webViewActivity.errCode = errCode
                        webViewActivity.errMsg = errMsg

                    }

                    // The page sees the raw server code and message, while the activity stores the
                    // CA-prefixed form. For example, errorCode "0001" shows "0001" in the page and
                    // stores "CA0001" with the mapped text, or "null" when no mapping exists.
                    override fun onFailure(errorCode: String, message: String) {
                        webViewActivity.evaluateJavaScript(
                            "onGetStatusFailed",
                            errorCode,
                            message
                        )
                        super.onFailure(errorCode, message)
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        webViewActivity.closeFlg = true;
                        apayLogI("#unregister : errorCode : $errorCode")
                        // 外部サービス側のエラーレスポンス、
                        // はセンターの7,8そのままではなく、代わりに下記通りに返す
                        // SPカード一括照会APIの場合：CA＋センターエラーコード
                        val errCode = "CA$errorCode"
                        // //エラーメッセージ：アプリからの異常応答
                        val errMsg = preRegisterPaymentErrMap["CA$errorCode"].toString()
                        // 画面のエラーレスポンスを保留
                        webViewActivity.errCode = errCode
                        webViewActivity.errMsg = errMsg
                    }

                    // Server errors go through the same sequence as onFailure: page notification,
                    // then super, hideLoadingView, closeFlg, and the CA-prefixed code stored on
                    // the activity.
                    override fun onServerError(errorCode: String, message: String) {
                        webViewActivity.evaluateJavaScript(
                            "onGetStatusFailed",
                            errorCode,
                            message
                        )
                        super.onServerError(errorCode, message)
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        webViewActivity.closeFlg = true;
                        apayLogI("#unregister : errorCode : $errorCode")
                        // 外部サービス側のエラーレスポンス、
                        // はセンターの7,8そのままではなく、代わりに下記通りに返す
                        // SPカード一括照会APIの場合：CA＋センターエラーコード
                        val errCode = "CA$errorCode"
                        // //エラーメッセージ：アプリからの異常応答
                        val errMsg = preRegisterPaymentErrMap["CA$errorCode"].toString()
                        // 画面のエラーレスポンスを保留
                        webViewActivity.errCode = errCode
                        webViewActivity.errMsg = errMsg

                    }
                })
        }

    }

    /**外部サービスとの連携状況確認 */
    @JavascriptInterface
    fun getStatus(serviceType: String) {
        // Results stay in the page: a linked status is displayed, an unlinked one is reported, and
        // errors are shown and stored on the activity. Only authorization failure finishes the
        // activity.
        apayLogI("#getStatus : serviceType : $serviceType")

        // 通信可否チェック
        if (!fujitsuClient.isOnline()) {
            //5.1通信エラー　通信が「圏外」の場合
            // Alertを表示
            activity.runOnUiThread {
                val builder = android.app.AlertDialog.Builder(activity)
                builder.setTitle("通信に失敗しました")
                    .setPositiveButton("OK")
                    { dialog, _ ->
                        closeOnOfflineDialogForGetStatus(
                            dialog,
                            0
                        )
                    }.create().show()
            }
        } else {
            webViewActivity.evaluateJavaScript("showLoadingView")

            fujitsuClient.getExtServiceLinkageStatus(
                serviceType,
                object : ApiRequestCallback<StatusResponse> {
                    // Only the first element of responseInfo is read. The service counts as linked
                    // only when paymentType, usePointFlg and expiration are all non-empty. A null
                    // responseInfo makes every ?. chain null, so it is treated as not linked. For
                    // a linked service, onGetStatusReceived receives expiration first, then
                    // paymentType, then usePointFlg.
                    override fun onSuccess(response: StatusResponse) {
                        // 成功処理
                        // 連携を確認

                        // 連携していない場合
                        if (response.responseInfo?.get(0)?.paymentType.isNullOrEmpty()
                            || response.responseInfo?.get(0)?.usePointFlg.isNullOrEmpty()
                            || response.responseInfo?.get(0)?.expiration.isNullOrEmpty()
                        ) {
                            // エラー：連携されていません
                            webViewActivity.evaluateJavaScript(
                                "onGetNotLinked",
                                "連携されていません"
                            )
                        } else {
                            // Webviewに連携状況を表示
                            webViewActivity.evaluateJavaScript(
                                "onGetStatusReceived",
                                response.responseInfo?.get(0)?.expiration.toString(),
                                response.responseInfo?.get(0)?.paymentType.toString(),
                                response.responseInfo?.get(0)?.usePointFlg.toString()
                            )
                        }
                        // Here super.onSuccess runs after the page has been updated, whereas
                        // register and unregister call it first.
                        super.onSuccess(response)
                        // アニメーションを停止
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                    }

                    override fun onAuthorizationFailure() {
                        apayLogI("#register : onAuthorizationFailure : Start")
                        super.onAuthorizationFailure()

                        //7.認可エラー発生時の処理
                        fujitsuClient.apiRequestCallback!!.onAuthorizationFailure()
                        // アニメーションを停止
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        webViewActivity.callbackFlg = true;
                        activity.finish()
                    }

                    // A connection failure reports SYSTEM_ERR to the page and stores CA9999 with
                    // its mapped message on the activity. finish() is not called, so the status
                    // page remains open.
                    override fun onConnectionFailure() {
                        super.onConnectionFailure()

                        // 連携状態を確認一覧サービスJavaScriptに連携失敗を返す
                        webViewActivity.evaluateJavaScript(
                            "onGetStatusFailed",
                            ResultInfo.SYSTEM_ERR.code,
                            ResultInfo.SYSTEM_ERR.message
                        )
                        // アニメーションを停止
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        webViewActivity.closeFlg = true;
                        val errCode = "CA9999"
                        // //エラーメッセージ：アプリからの異常応答
                        val errMsg = preRegisterPaymentErrMap["CA9999"].toString()
                        // 画面のエラーレスポンスを保留
                        webViewActivity.errCode = errCode
                        webViewActivity.errMsg = errMsg
                    }

                    // The raw errorCode and message go to the page, and the CA-prefixed code and
                    // mapped message are held on the activity for later use.
                    override fun onFailure(errorCode: String, message: String) {
                        // 連携状態を確認一覧サービスJavaScriptに連携失敗を返す
                        webViewActivity.evaluateJavaScript(
                            "onGetStatusFailed",
                            errorCode,
                            message
                        )
                        super.onFailure(errorCode, message)
                        // アニメーションを停止
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        webViewActivity.closeFlg = true;
                        apayLogI("#getStatus : errorCode : $errorCode")
                        // 外部サービス側のエラーレスポンス、
                        // はセンターの7,8そのままではなく、代わりに下記通りに返す
                        // SPカード一括照会APIの場合：CA＋センターエラーコード
                        val errCode = "CA$errorCode"
                        // //エラーメッセージ：アプリからの異常応答
                        val errMsg = preRegisterPaymentErrMap["CA$errorCode"].toString()
                        // 画面のエラーレスポンスを保留
                        webViewActivity.errCode = errCode
                        webViewActivity.errMsg = errMsg


                    }

                    // Unlike onFailure, super.onServerError runs before the page is notified; the
                    // remaining steps are the same.
                    override fun onServerError(errorCode: String, message: String) {
                        super.onServerError(errorCode, message)

                        // 連携状態を確認一覧サービスJavaScriptに連携失敗を返す
                        webViewActivity.evaluateJavaScript(
                            "onGetStatusFailed",
                            errorCode,
                            message
                        )
                        // アニメーションを停止
                        webViewActivity.evaluateJavaScript("hideLoadingView")
                        webViewActivity.closeFlg = true;
                        apayLogI("#getStatus : errorCode : $errorCode")
                        // 外部サービス側のエラーレスポンス、
                        // はセンターの7,8そのままではなく、代わりに下記通りに返す
                        // SPカード一括照会APIの場合：CA＋センターエラーコード
                        val errCode = "CA$errorCode"
                        // //エラーメッセージ：アプリからの異常応答
                        val errMsg = preRegisterPaymentErrMap["CA$errorCode"].toString()
                        // 画面のエラーレスポンスを保留
                        webViewActivity.errCode = errCode
                        webViewActivity.errMsg = errMsg
                    }
                })
        }

    }

    /**
     * This runs from the offline alert's OK button, on the UI thread. It reports the fixed CA9999
     * error with failureRedirectJson, sets callbackFlg and finishes the activity. If
     * pageEventCallback is null, only the report is skipped.
     */
    private fun closeOnOfflineDialogForRegister(dialog: DialogInterface, which: Int) {
        // 連携失敗を返す
        //5.2 通信エラーの場合
        val errCode = "CA9999"
        // //エラーメッセージ：アプリからの異常応答
        val errMsg = preRegisterPaymentErrMap["CA9999"].toString()
        // 外部サービスページのエラーページに遷移
        val pageEventCallback = fujitsuClient.pageEventCallback
        pageEventCallback?.onPageError(errCode, errMsg, failureRedirectJson)
        webViewActivity.callbackFlg = true;
        // アプリ画面遷移
        activity.finish()
    }

    /**
     * Same steps as the register handler. An offline unlink therefore closes the activity, whereas
     * online unlink errors keep it open and only store the error.
     */
    private fun closeOnOfflineDialogForUnregister(dialog: DialogInterface, which: Int) {
        // 連携失敗を返す
        //5.2 通信エラーの場合
        val errCode = "CA9999"
        // //エラーメッセージ：アプリからの異常応答
        val errMsg = preRegisterPaymentErrMap["CA9999"].toString()
        // 外部サービスページのエラーページに遷移
        val pageEventCallback = fujitsuClient.pageEventCallback
        pageEventCallback?.onPageError(errCode, errMsg, failureRedirectJson)
        webViewActivity.callbackFlg = true;
        // アプリ画面遷移
        activity.finish()
    }

    /**
     * Same steps again. An offline status query is reported through pageEventCallback with
     * failureRedirectJson, not through the page's onGetStatusFailed as online errors are.
     */
    private fun closeOnOfflineDialogForGetStatus(dialog: DialogInterface, which: Int) {
        // 連携失敗を返す
        //5.2 通信エラーの場合
        val errCode = "CA9999"
        // //エラーメッセージ：アプリからの異常応答
        val errMsg = preRegisterPaymentErrMap["CA9999"].toString()
        // 外部サービスページのエラーページに遷移
        val pageEventCallback = fujitsuClient.pageEventCallback
        pageEventCallback?.onPageError(errCode, errMsg, failureRedirectJson)
        // WebViewActivityの画面破棄前提のフラグ
        webViewActivity.callbackFlg = true;
        // アプリ画面遷移
        activity.finish()
    }

    /**
     * Lets the page ask WebViewActivity to close through its own webViewClose; nothing is reported
     * to pageEventCallback from here.
     */
    @JavascriptInterface
    fun closePage() {
        webViewActivity.webViewClose()
    }

    /**
     * Lets the page ask WebViewActivity to step back through its own webViewHistoryBack; the call
     * comes in on the bridge thread like the other interface methods.
     */
    @JavascriptInterface
    fun backPage() {
        apayLogI("#JavascriptInterface:backPage")
        webViewActivity.webViewHistoryBack();
    }
}
