/*
 * Barcode scanner screen that reuses the library's CaptureActivity with its own layout and returns
 * the DecoratedBarcodeView that the base class drives for scanning.
 */
package jp.co.caltaza.apay.sublinkage.ui

import android.view.View

import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView

import jp.co.caltaza.apay.sublinkage.R
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogD

class ApCaptureActivity : CaptureActivity() {
    override fun initializeContent(): DecoratedBarcodeView {
        apayLinkageLogD("#initializeContent")
        // The layout must be set before the findViewById lookups. Both the close icon and the
        // barcode tab icon simply finish the activity.
        this.setContentView(R.layout.fragment_capture_sub)
        val barcodeScannerView = this.findViewById<View>(R.id.ap_barcode_scanner) as DecoratedBarcodeView
        barcodeScannerView.viewFinder.setLaserVisibility(false)
        (this.findViewById<View>(R.id.image_close) as View).setOnClickListener { this.finish() }
        (this.findViewById<View>(R.id.image_tab_barcode_off) as View).setOnClickListener { this.finish() }
        return barcodeScannerView
    }
}
