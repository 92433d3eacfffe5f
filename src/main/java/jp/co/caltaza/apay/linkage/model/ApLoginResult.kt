package jp.co.caltaza.apay.linkage.model

/**
 * ログイン処理結果
 *
 * @param isNewCustomer 新規会員かどうか
 *
 */
data class ApLoginResult(
    val isNewCustomer: Boolean
)
