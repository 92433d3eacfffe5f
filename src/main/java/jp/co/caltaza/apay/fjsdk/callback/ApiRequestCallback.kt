package jp.co.caltaza.apay.fjsdk.callback

/**
 * 通信完成時にコールバック処理を呼び出すインターフェースです
 */
interface ApiRequestCallback<T> {

    /**
     * APIリクエストが成功した場合のコールバック処理です
     *
     * @param data 結果データ
     */
    fun onSuccess(data: T) {}

    /**
     * APIリクエストが失敗した場合のコールバック処理です
     *
     * @param errorCode エラーコード
     * @param message エラーメッセージ
     */
    fun onFailure(errorCode: String, message: String) {}

    /**
     * サーバーエラーが発生した場合のコールバック処理です
     *
     * @param errorCode エラーコード
     * @param message エラーメッセージ
     */
    fun onServerError(errorCode: String, message: String) {}

    /**
     * ログイン認証の有効期限が切れた場合コールバック処理です
     */
    fun onAuthorizationFailure() {}

    /**
     * 通信接続に失敗した場合のコールバック処理です
     */
    fun onConnectionFailure() {}
}
