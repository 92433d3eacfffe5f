package jp.co.caltaza.apay.linkage.model

/**
 * トークンリフレッシュ共通リクエスト
 *
 * @property requestId インテントリクエストコード
 * @property requestFrom リクエスト元アプリ
 * @property requestDateTime 送信日時
 * @property hashedAccessToken ハッシュ化されたアクセストークン
 */
data class TokenRefreshRequest(
    val requestId: String?,
    val requestFrom: String?,
    val requestDateTime: String?,
    val hashedAccessToken: String?
)
