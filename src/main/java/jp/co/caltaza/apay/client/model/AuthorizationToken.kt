package jp.co.caltaza.apay.client.model

/**
 * Information of the authorization token
 *
 * @property token  Authorization token
 * @property exp    Expired date for the token
 */
data class AuthorizationToken(val token: String, val exp: String)
