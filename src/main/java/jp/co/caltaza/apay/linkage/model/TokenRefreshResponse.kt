package jp.co.caltaza.apay.linkage.model

/**
 * トークンリフレッシュ共通レスポンス
 *
 * @property requestId インテントリクエストコード
 * @property requestFrom リクエスト元アプリ
 * @property isSuccess 処理結果(true:成功、false:失敗)
 * @property errorCode エラーコード
 * @property message エラーメッセージ
 * @property hashedAccessToken ハッシュ化されたアクセストークン
 */
data class TokenRefreshResponse(
    var requestId: String,
    var requestFrom: String,
    var hashedAccessToken: String,
    var isSuccess: Boolean = false,
    var errorCode: String? = null,
    var message: String? = null
)
