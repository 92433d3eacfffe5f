/*
 * Each constant pairs a result code string with its message; as strings, codes such as 0000 keep
 * their leading zeros.
 */
package jp.co.caltaza.apay.fjsdk.enumeration

/**
 * APIの結果コードとSDKのメッセージ
 */
enum class ResultInfo(val code: String, val message: String) {
    NOMAL("0000", "正常終了"),
    AUTH_ERR("401", "認証エラー"),
    PARAM_ERR("5001", "クライアントエラー"),
    SYSTEM_ERR("9001", "システムエラーが発生しました"),
    CONNECT_ERR("9999", "通信エラー"),
}
