/*
 * Extends the push SDK's local broadcast receiver: after the base handling, a newly received
 * popinfo id is forwarded to the current MainActivity's message handler, while token registration
 * is only logged.
 */
package app.webbridge

import app.security.ApiLogger
import jp.co.drabevan.credit.android.wallet.ApplicationWrapper
import jp.co.drabevan.credit.android.wallet.MainActivity
import jp.iridge.popinfo.sdk.PopinfoLocalBroadcastReceiver

class PopinfoReceiver : PopinfoLocalBroadcastReceiver() {

    override fun onGotPopinfoId(popinfoId: String?) {
        ApiLogger.logInfo("#### first time popinfo id: $popinfoId")
        super.onGotPopinfoId(popinfoId)
        // Nothing is sent when the current activity is not MainActivity or has no handler; a null
        // id is sent as the text null.
        val eventHandler =
            (ApplicationWrapper.getCurrentActivity() as? MainActivity)?.messageHandler
        eventHandler?.sendUidEvent(popinfoId.toString())
    }

    override fun onTokenRegistered(token: String?) {
        ApiLogger.logInfo("#### token registered with popinfo id: $token")
        super.onTokenRegistered(token)
    }
}
