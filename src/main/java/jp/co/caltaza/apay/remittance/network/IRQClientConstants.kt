/*
 * Reads the remittance API base URL and API root path from string resources once, when an instance
 * is built from a context.
 */
package jp.co.caltaza.apay.remittance.network

import android.content.Context
import jp.co.caltaza.apay.R

/**
 * IRQClient定数管理クラス
 *
 * @property baseUrl APIベースURL
 * @property apiBaseUrl APIルートパス
 */
class IRQClientConstants(applicationContext: Context) {
    var baseUrl: String = applicationContext.getString(R.string.sublinkage_remittance_ap_base_url)
    var apiBaseUrl: String = applicationContext.getString(R.string.sublinkage_remittance_ap_api_base_url)

}
