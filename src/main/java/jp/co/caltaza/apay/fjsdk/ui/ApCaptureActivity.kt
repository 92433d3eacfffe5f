/*
 * Customizes the scanner library's capture screen. It sets its own layout, hides the viewfinder
 * laser and wires three buttons, each of which finishes the screen with a result code for the
 * caller. Back presses are ignored, so the user leaves through these buttons rather than the back
 * key.
 */
package jp.co.caltaza.apay.fjsdk.ui

import android.view.View
import android.widget.Button
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import jp.co.caltaza.apay.fjsdk.R
import jp.co.caltaza.apay.fjsdk.enumeration.ResultCode
import jp.co.caltaza.apay.fjsdk.util.apayLogI

class ApCaptureActivity : CaptureActivity() {
    /**
     * The library calls this while building the screen and decodes through the view it returns, so
     * the result must be the scanner view from the layout set just above.
     */
    override fun initializeContent(): DecoratedBarcodeView {
        apayLogI("#initializeContent")
        setContentView(R.layout.fj_fragment_capture_sub)
        val scannerView =
            (findViewById<View>(R.id.fj_ap_barcode_scanner) as DecoratedBarcodeView).apply {
                this.viewFinder.setLaserVisibility(false)
            }

        findViewById<Button>(R.id.cancelButton)!!.setOnClickListener { onCancelClick(it) }
        findViewById<View>(R.id.image_exit)!!.setOnClickListener { onExitClick(it) }
        findViewById<Button>(R.id.cashChargeUsageButton)!!.setOnClickListener { onCashChargeUsageClick(it) }

        return scannerView
    }

    /**
     * Super is not called, so the back key neither finishes the activity nor sets a result.
     */
    override fun onBackPressed() {
        apayLogI("#onBackPressed")
        // disabled
    }

    private fun onCancelClick(v: View) {
        setResult(ResultCode.CLOSE_PAGE.resultCode)
        finish()
    }

    private fun onExitClick(v: View) {
        setResult(ResultCode.CLOSE_PAGE.resultCode)
        finish()
    }

    private fun onCashChargeUsageClick(v: View) {
        setResult(ResultCode.CASH_CHARGE_USAGE.resultCode)
        finish()
    }
}
