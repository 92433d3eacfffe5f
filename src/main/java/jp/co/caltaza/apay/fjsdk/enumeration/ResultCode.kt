/*
 * resultCode is the Int handed back as an Activity result, 1 or 2.
 */
package jp.co.caltaza.apay.fjsdk.enumeration

/**
 * バーコード読取画面の結果コード(RESULT_OK/RESULT_CANCELEDと重ならない値)
 */
enum class ResultCode(val resultCode: Int) {
    CLOSE_PAGE(1),
    CASH_CHARGE_USAGE(2),
}
