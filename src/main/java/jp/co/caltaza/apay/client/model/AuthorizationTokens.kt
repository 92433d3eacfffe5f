package jp.co.caltaza.apay.client.model

/**
 * Authorization token type
 *
 * @property accessToken    Access Token
 * @property refreshToken   Refresh Token
 */
data class AuthorizationTokens(
    val accessToken: AuthorizationToken,
    val refreshToken: AuthorizationToken
)
