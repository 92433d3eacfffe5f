package jp.co.caltaza.apay.fjsdk.callback

/**
 * SDK画面が閉じられた際やエラーが発生した際に、呼び出し元のアプリケーションに通知するためのインターフェースです
 */
interface PageEventCallback<T> {

    /**
     * SDKを閉じる際のコールバック処理です
     *
     * @param reason 理由コード
     * @param param 付加パラメータ
     */
    fun onPageClosed(reason: String, param: String = "") {}

    /**
     * SDK内でエラーが発生した際のコールバック処理です
     *
     * @param errorCode エラーコード
     * @param message エラーメッセージ
     * @param param 付加パラメータ
     */
    fun onPageError(errorCode: String, message: String, param: String = "") {}
}
