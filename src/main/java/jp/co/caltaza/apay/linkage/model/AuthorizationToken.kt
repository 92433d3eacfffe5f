package jp.co.caltaza.apay.linkage.model

/**
 * 認可トークン
 *
 * @param token トークン
 * @param exp 有効期限
 */
data class AuthorizationToken(
    val token: String,
    val exp: String
)
