/*
 * Turns a page-division result into a remittance WebView launch instead of returning data. Every
 * outcome first hides the loading view, and failures are relayed to the Unit callback unchanged.
 * The wrapped onSuccess is never called, so success shows only as the opened WebView.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.MenuPageDivisionResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.enumeration.WebViewUrl
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogI

// 画面遷移区分に応じてWebViewを起動する。起動できなければ接続失敗を通知する
internal class ShowAcceptContentConfirmCallback(
    private val impl: SelmeViaRemittanceServerImpl,
    private val linkageClass: String,
    private val callback: IRQAppApiRequestCallback<Unit>)
    : IRQAppApiRequestCallback<MenuPageDivisionResult> {

    /**
     * The linkage class is stored only on success. With code "1" and remitManageNo 42, the URL
     * ends in REMIT_DETAIL's path plus ?remitManageNo=42. Any other code POSTs remitManageNo=42 to
     * REMIT_CONTENT_CHECK.
     */
    override fun onSuccess(response: MenuPageDivisionResult) {
        impl.setLinkageappCustomerClass(linkageClass)
        impl.hideLoadingView()
        if (response.screenAllocationCode == "1") {
            // 画面遷移区分：Webviewの送金詳細画面を起動
            val url = "${impl.remitBaseUrl}${WebViewUrl.REMIT_DETAIL.url}?remitManageNo=${response.remitManageNo}"
            apayIRQLogI("#showAcceptContentConfirm : $url")
            if (impl.startWebViewActivity(url)) return
        } else {
            // 画面遷移区分：webviewの送金内容確認画面を起動
            val url = "${impl.remitBaseUrl}${WebViewUrl.REMIT_CONTENT_CHECK.url}"
            val postData = "remitManageNo=${response.remitManageNo}"
            apayIRQLogI("#showAcceptContentConfirm : $url postData: $postData")
            if (impl.startWebViewActivityByPOST(url, postData)) return
        }
        // This line is reached only when the chosen launch returns false, so a WebView that fails
        // to start is reported as a connection failure.
        callback.onConnectionFailure()
    }

    override fun onAuthorizationFailure() {
        impl.hideLoadingView()
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        impl.hideLoadingView()
        callback.onConnectionFailure()
    }

    override fun onFailure(errorCode: String, message: String) {
        impl.hideLoadingView()
        callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        impl.hideLoadingView()
        callback.onServerError(errorCode, message)
    }
}
