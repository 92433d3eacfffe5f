package jp.co.caltaza.apay.fjsdk.model

/**
 * トークンリフレッシュリクエストパラメータのデータモデルです
 */
data class TokenRefreshRequest(
    /** リクエストID */
    val requestId: String,
    /** リクエスト元 */
    val requestFrom: String,
    /** リクエスト日時 */
    val requestDateTime: String,
    /** ハッシュ化済みアクセストークン */
    val hashedAccessToken: String,
)
