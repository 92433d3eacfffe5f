package jp.co.caltaza.apay.linkage.model

/**
 * 認可トークン
 *
 * @param accessToken アクセストークン
 * @param refreshToken リフレッシュトークン
 */
data class AuthorizationTokens(
    val accessToken: AuthorizationToken,
    val refreshToken: AuthorizationToken
)
