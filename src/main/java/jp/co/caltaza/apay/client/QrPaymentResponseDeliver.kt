/*
 * Wraps the ExternalShareToken response for CallbackDeliver and backs its retry flag with the Ref
 * shared through QrPaymentCallback.params.
 */
package jp.co.caltaza.apay.client

import retrofit2.Response

import org.openapitools.client.model.ExternalShareToken

/**
 * QR payment取得データDeliver
 */
class QrPaymentResponseDeliver(private val outer: QrPaymentCallback, override val response: Response<ExternalShareToken>) : SelmeViaClient.CallbackDeliver {
    override var isRetryable: Boolean
        get() = outer.params.element
        set(value) {
            // The same Ref is read by the payment-response deliver in QrPaymentTokenCallback.
            outer.params.element = value
        }
}
