/*
 * Holds a token string together with its exp value, both kept as strings.
 */
package jp.co.caltaza.apay.remittance.model

data class AuthorizationToken(
    val token: String,
    val exp: String,
)
