/*
 * Groups an access token and a refresh token, each with its own expiry.
 */
package jp.co.caltaza.apay.sublinkage.model

data class AuthorizationTokens(val accessToken: AuthorizationToken, val refreshToken: AuthorizationToken)
