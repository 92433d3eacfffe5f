/*
 * Reports how a token refresh ended, tied to its request id, its source and a hashed access token.
 */
package jp.co.caltaza.apay.sublinkage.model

data class TokenRefreshFinishedBroadcast(val requestId: String,
                                         val requestFrom: String,
                                         val hashedAccessToken: String,
                                         val isSuccess: Boolean,
                                         var errorCode: String,
                                         val message: String,
                                         var refreshTokenFlag: String = "")
