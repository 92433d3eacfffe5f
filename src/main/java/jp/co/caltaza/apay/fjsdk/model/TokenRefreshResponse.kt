package jp.co.caltaza.apay.fjsdk.model

/**
 * トークンリフレッシュレスポンスのデータモデルです
 */
data class TokenRefreshResponse(
    /** リクエストID */
    val requestId: String,
    /** リクエスト元 */
    val requestFrom: String,
    /** ハッシュ化済みアクセストークン */
    val hashedAccessToken: String,
    /** 結果フラグ */
    val isSuccess: Boolean,
    /** エラーコード */
    val errorCode: String?,
    /** エラーメッセージ */
    val message: String?,
)
