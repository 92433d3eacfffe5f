/*
 * Shows a loading animation while it resolves a scanned QR value into a recipient ID, then returns
 * the outcome to the caller through setResult. onCreate reads the QR value from the intent,
 * registers this activity as loadingView on the shared client (cleared again in onDestroy) and
 * sends the recipient request. On success it finishes with RESULT_OK and the recipient contact
 * customer id under the same extra key the QR value came in on. On failure a non-cancelable dialog
 * appears, and both of its buttons finish with RESULT_CANCELED plus an action extra that tells the
 * caller whether to reopen or close the scanner.
 */
package jp.co.caltaza.apay.remittance.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import jp.co.caltaza.apay.R
import jp.co.caltaza.apay.remit.sdk.model.RemitRecipientCustomerResult
import jp.co.caltaza.apay.remittance.SelmeViaIRQClient
import jp.co.caltaza.apay.remittance.callback.IRQAppCallbackErrorMethod
import jp.co.caltaza.apay.remittance.callback.interceptor.IRQAppApiCallbackInterceptor
import jp.co.caltaza.apay.remittance.util.ConstantsKt.closeQrcode as CLOSE_QRCODE
import jp.co.caltaza.apay.remittance.util.ConstantsKt.qrCodeAction as QRCode_Action
import jp.co.caltaza.apay.remittance.util.ConstantsKt.qrCodeValue as QRCode_Value
import jp.co.caltaza.apay.remittance.util.ConstantsKt.reopenQrcode as REOPEN_QRCODE
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogI
import jp.co.caltaza.apay.remittance.util.ErrorCallbackMapKt.errorCallbackMap

class LoadingActivity : Activity() {

    /**
     * Key looked up in errorCallbackMap to find the code that is appended to this request's error
     * messages.
     */
    private val requestName = "requestRecipientInfo"

    private lateinit var loadingCircles: ImageView
    private lateinit var loadingView: View

    private fun showErrorDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val dialog = builder.create()
        val window = dialog.window
        window?.decorView?.setBackgroundResource(R.drawable.sublinkage_remittance_white_corner_rect)
        val metrics = Resources.getSystem().displayMetrics
        val width = metrics.widthPixels
        // The width is 85% of the full display width from system resources, so 1080 px gives 918
        // px.
        window?.attributes?.width = (width * 0.85f).toInt()
        window?.decorView?.setPadding(0, 0, 0, 0)
        val v: View = View.inflate(this, R.layout.sublinkage_remittance_error_dialog, null)
        dialog.setView(v)
        val msgView = v.findViewById<TextView>(R.id.message_dialog)!!
        val cancelButton = v.findViewById<Button>(R.id.cancel_button)!!
        cancelButton.text = "閉じる"
        val retryButton = v.findViewById<Button>(R.id.confirm_button)!!
        retryButton.text = "再度スキャン"
        msgView.text = message
        // Both buttons dismiss the dialog and finish the activity; they differ only in the action
        // extra they return.
        retryButton.setOnClickListener { onRetryClicked(dialog) }
        cancelButton.setOnClickListener { onCloseClicked(dialog) }
        dialog.show()
    }

    private fun onRetryClicked(dialog: AlertDialog) {
        val resultIntent = Intent()
        resultIntent.putExtra(QRCode_Action, REOPEN_QRCODE)
        // RESULT_CANCELED keeps this apart from a successful lookup, and REOPEN_QRCODE asks the
        // caller to show the scanner again.
        setResult(RESULT_CANCELED, resultIntent)
        dialog.dismiss()
        finish()
    }

    private fun onCloseClicked(dialog: AlertDialog) {
        val resultIntent = Intent()
        resultIntent.putExtra(QRCode_Action, CLOSE_QRCODE)
        setResult(RESULT_CANCELED, resultIntent)
        dialog.dismiss()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sublinkage_remittance_activity_loading)
        val qrCodeValue = intent.getStringExtra(QRCode_Value)
        loadingView = findViewById<View>(R.id.loading_view)!!
        loadingCircles = findViewById<ImageView>(R.id.image_loading_circles)!!
        // Android marks a view clickable even when the listener is null, so the overlay takes taps
        // without reacting to them.
        loadingView.setOnClickListener(null)
        SelmeViaIRQClient.selmeViaIRQClient.loadingView = this
        // With a null or blank value no request is sent, so neither callback ever finishes this
        // activity.
        if (!qrCodeValue.isNullOrBlank()) {
            SelmeViaIRQClient.selmeViaIRQClient.requestRecipientInfo(qrCodeValue, object : IRQAppApiCallbackInterceptor<RemitRecipientCustomerResult> {
                override fun onSuccess(response: RemitRecipientCustomerResult) {
                    apayIRQLogI("LoadingActivity #postRemitRecipientCustomer #onSuccess")
                    val resultIntent = Intent()
                    resultIntent.putExtra(QRCode_Value, response.recipientContactCustomerId)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }

                override fun onError(method: IRQAppCallbackErrorMethod, errorType: String?, errorMessage: String?) {
                    // Starts empty, so a null errorMessage shows an empty message in the dialog.
                    var errorLog = ""
                    errorMessage?.let {
                        errorLog = it
                        // If the map has an entry, the type is appended, so "Timeout" with map
                        // entry "E01" and type "500" becomes "Timeout(E01-500)".
                        val error = errorCallbackMap[requestName]
                        if (!TextUtils.isEmpty(error)) {
                            errorLog = "$errorMessage($error-$errorType)"
                        }
                    }
                    showErrorDialog(errorLog)
                }
            })
        }
    }

    override fun onDestroy() {
        // Clearing the reference keeps the shared client from holding this activity after it is
        // destroyed.
        SelmeViaIRQClient.selmeViaIRQClient.loadingView = null
        super.onDestroy()
    }

    public override fun onStart() {
        super.onStart()
        // onStart runs after onCreate, so loadingCircles is set by now; the type check skips
        // drawables that are not frame animations.
        if (loadingCircles.drawable is AnimationDrawable) {
            (loadingCircles.drawable as AnimationDrawable).start()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (loadingCircles.drawable is AnimationDrawable) {
            (loadingCircles.drawable as AnimationDrawable).stop()
        }
    }

}
