/*
 * Screen with a back button and a seek bar for the stored volume setting. On creation it reads the
 * saved volume from SharedPreferencesService, stores a computed default if none exists, and moves
 * the bar to it. When the user releases the bar, the value, raised to at least 1, is saved and the
 * payment warning is played through SelmeViaSubLinkageClient.
 */
package jp.co.caltaza.apay.sublinkage.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity

import jp.co.caltaza.apay.R
import jp.co.caltaza.apay.sublinkage.SelmeViaSubLinkageClient
import jp.co.caltaza.apay.sublinkage.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.sublinkage.service.SharedPreferencesService
import jp.co.caltaza.apay.sublinkage.util.DEFALUT_VOLUME_VALUE
import jp.co.caltaza.apay.sublinkage.util.MIN_VOLUME_VALUE

/**
 * VolumeSettingActivityクラス
 *
 */
class VolumeSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sublinkage_activity_volume_setting)
        val sharedPreferencesService = SharedPreferencesService(this)

        findViewById<ImageButton>(R.id.back_button)!!.setOnClickListener(this::onBackButtonClick)

        val seekBar = findViewById<SeekBar>(R.id.volume_seek_bar)!!
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Latest progress seen; it is saved only when touch tracking stops.
            var volumeValue = 1

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                volumeValue = progress

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // A progress of 0 is set to 1 both in the saved value and on the bar, so this path
            // never stores a volume below 1.
            override fun onStopTrackingTouch(bar: SeekBar) {
                if (volumeValue < 1) {
                    volumeValue = 1
                    seekBar.progress = 1
                }
                sharedPreferencesService.setAsLong(SharedPreferencesKey.VOLUME_VALUE, volumeValue.toLong())
                playPaymentSound()
            }
        })
        var volumeValue =
            sharedPreferencesService.getAsLong(SharedPreferencesKey.VOLUME_VALUE)
        // The formula is linear: it gives 0 when the default equals MIN_VOLUME_VALUE and 100 when
        // it equals 1.
        if (volumeValue == null) {
            // No stored value yet: store the default volume as a progress percentage.
            volumeValue =
                (100 * (DEFALUT_VOLUME_VALUE - MIN_VOLUME_VALUE) / (1 - MIN_VOLUME_VALUE)).toLong()
            sharedPreferencesService.setAsLong(
                SharedPreferencesKey.VOLUME_VALUE,
                volumeValue
            )
        }
        // The listener is already attached, so this fires onProgressChanged and updates the
        // listener's volumeValue, but nothing is saved until the user releases the bar.
        seekBar.progress = volumeValue.toInt()
    }

    /**
     * Processing at the click back button
     *
     * @param v View
     */
    private fun onBackButtonClick(v: View) {
        finish()
    }

    /**
     * Called after each saved change; it plays the payment warning through the shared client
     * instance.
     */
    private fun playPaymentSound() {
        SelmeViaSubLinkageClient.selmeViaSubLinkageClient.startPaymentWarning()
    }

}
