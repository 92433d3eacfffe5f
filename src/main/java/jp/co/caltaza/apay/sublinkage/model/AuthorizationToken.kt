/*
 * Pairs a token string with its expiry, both kept as text.
 */
package jp.co.caltaza.apay.sublinkage.model

data class AuthorizationToken(val token:String, val exp:String)
