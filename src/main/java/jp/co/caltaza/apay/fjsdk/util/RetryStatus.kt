/*
 * Counts token re-fetch attempts; with a limit of 2, calls return true, true, then false.
 */
package jp.co.caltaza.apay.fjsdk.util

/**
 * アクセストークン再取得の回数
 *
 * @property maxRetryCount 再取得の上限回数
 */
class RetryStatus(private val maxRetryCount: Int) {
    private var retryCount = 0

    /** 回数を加算し、上限以内ならtrue */
    fun addRetryCount(): Boolean = ++retryCount <= maxRetryCount
}
