/*
 * Records a token-refresh result per request; only errorCode and refreshTokenFlag stay mutable.
 */
package jp.co.caltaza.apay.remittance.model

data class TokenRefreshFinishedBroadcast(
    val requestId: String,
    val requestFrom: String,
    val hashedAccessToken: String,
    val isSuccess: Boolean,
    var errorCode: String,
    val message: String,
    var refreshTokenFlag: String = ""
)
