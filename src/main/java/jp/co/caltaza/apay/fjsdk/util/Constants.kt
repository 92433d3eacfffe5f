/*
 * The platform string and two error-message tables. Both maps share CA5001, CA9001 and CA9999,
 * while the cash-charge table adds CA5101 and CA8501.
 */
package jp.co.caltaza.apay.fjsdk.util

import android.os.Build

internal val devicePlatform = "Android/" + Build.VERSION.RELEASE

/** 連携登録・解除画面のエラーコード("CA"+結果コード)とメッセージ */
internal val preRegisterPaymentErrMap = mapOf(
    "CA5001" to "入力内容に誤りがあります。",
    "CA9001" to "システムエラーが発生しました。",
    "CA9999" to "通信に失敗しました。",
)

/** 現金チャージ画面のエラーコードとメッセージ */
internal val cashChargeErrMap = mapOf(
    "CA5001" to "入力内容に誤りがあります。",
    "CA5101" to "バーコードを読み取れませんでした。",
    "CA8501" to "該当する取引明細が見つかりませんでした。",
    "CA9001" to "システムエラーが発生しました。",
    "CA9999" to "通信に失敗しました。",
)
