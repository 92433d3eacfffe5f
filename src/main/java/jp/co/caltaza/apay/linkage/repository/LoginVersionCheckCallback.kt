/*
 * Gates login behind a version check. When the check succeeds, a forced-update flag stops the flow
 * with onSdkVersionDisabled; otherwise the client's doLoginRoutine runs with the stored
 * credentials and callbacks. Errors from the check go to the client's
 * deliverApRequestErrorCallback, so login is never attempted after a failed check.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.linkage.callback.ApApiRequestCallback
import jp.co.caltaza.apay.linkage.callback.ApPageEventCallback
import jp.co.caltaza.apay.linkage.callback.CallbackErrorMethod
import jp.co.caltaza.apay.linkage.callback.WebApiRequestCallbackInterceptor
import jp.co.caltaza.apay.linkage.model.ApLoginResult
import org.openapitools.client.model.VersionCheck

internal class LoginVersionCheckCallback(
    val callback: ApApiRequestCallback<ApLoginResult>,
    val impl: SelmeViaServerClientImpl,
    val loginId: String,
    val password: String,
    val saveId: Boolean,
    val pageEventCallback: ApPageEventCallback,
) : WebApiRequestCallbackInterceptor<VersionCheck> {
    override fun onError(
        method: CallbackErrorMethod,
        code: String?,
        message: String?,
    ) {
        impl.deliverApRequestErrorCallback(
            callback,
            method,
            code,
            message,
        )
    }

    override fun onSuccess(response: VersionCheck) {
        val isForcedUpdate = response.getIsForcedUpdate()
        // Returning here keeps doLoginRoutine from running, and onSuccess is not called on the
        // login callback in this case.
        if (isForcedUpdate) {
            callback.onSdkVersionDisabled()
            return
        }
        impl.doLoginRoutine(
            loginId,
            password,
            saveId,
            callback,
            pageEventCallback,
        )
    }
}
