/*
 * Groups the access token and refresh token as two AuthorizationToken values.
 */
package jp.co.caltaza.apay.remittance.model

data class AuthorizationTokens(
    val accessToken: AuthorizationToken,
    val refreshToken: AuthorizationToken
)
