/*
 * Listener for page close and page error events, both defaulting to no-op.
 */
package jp.co.caltaza.apay.remittance.callback

interface IRQAppPageEventCallback {
    fun onPageClosed(reason: IRQAppPageClosedReason, message: String?){}
    fun onPageError(errorCode: String, message: String){}
}
