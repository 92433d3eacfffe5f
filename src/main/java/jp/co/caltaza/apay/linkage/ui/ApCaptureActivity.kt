/*
 * Gives the barcode scanner a custom screen. The base CaptureActivity calls initializeContent,
 * which inflates the custom layout, hides the viewfinder laser and makes both the close icon and
 * the barcode-tab-off icon finish the activity.
 */
package jp.co.caltaza.apay.linkage.ui

import android.view.View
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import jp.co.caltaza.apay.linkage.R
import jp.co.caltaza.apay.linkage.util.apayLinkageLogD

internal class ApCaptureActivity : CaptureActivity() {

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onBarcodeTabOffClicked(view: View) {
        finish()
    }

    override fun initializeContent(): DecoratedBarcodeView {
        apayLinkageLogD("#initializeContent")
        setContentView(R.layout.fragment_capture)

        // The `!!` on each lookup makes a layout missing any of these ids fail at startup with an
        // exception.
        val barcodeView = findViewById<DecoratedBarcodeView>(R.id.ap_barcode_scanner)!!
        barcodeView.viewFinder.setLaserVisibility(false)

        val closeView = findViewById<View>(R.id.image_close)!!
        closeView.setOnClickListener(this::onCloseClicked)

        val tabBarcodeOffView = findViewById<View>(R.id.image_tab_barcode_off)!!
        tabBarcodeOffView.setOnClickListener(this::onBarcodeTabOffClicked)

        // The base class runs scanning through this returned view.
        return barcodeView
    }
}
