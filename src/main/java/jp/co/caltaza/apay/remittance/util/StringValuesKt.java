/*
 * Holds fixed Japanese user-facing messages for error and validation cases. Each message is a
 * private constant that can be reached only through its own static getter. The texts cover
 * internal and network errors, input check failure, default and overload server responses, and
 * errors tied to WS authorisation, server responses, payment method IDs and token refresh. Callers
 * receive the same literal strings, so the wording is identical wherever a message is shown.
 */
package jp.co.caltaza.apay.remittance.util;

public final class StringValuesKt {
    /**
     * Asks the user to try again after a while, and adds nothing about the cause.
     */
    private static final String messageInternalServerError = "エラーが発生しました。しばらくたってから再度お試しください。";
    /**
     * Contains an embedded newline, so the message breaks onto two lines wherever line breaks are
     * displayed.
     */
    private static final String messageNetworkError = "接続エラーが発生しました。\n通信状況等をご確認のうえ、再度実行してください。";
    private static final String messageOnValidationFailure = "入力チェックエラー";
    private static final String messageServerErrorDefault = "しばらくたってから再度お試しください。";
    /**
     * Despite the overload name, the text says the system is under maintenance and asks the user
     * to come back later.
     */
    private static final String messageServerErrorOverLoad = "ただいまシステムメンテナンス中です。申し訳ございませんが、しばらくしてからのご利用をお願い致します。";
    /**
     * A short message saying only that the service is currently unavailable.
     */
    private static final String messageServerErrorOverLoadCdn = "現在ご利用いただけません。";
    private static final String messageWsAuthorizationTokenNotExists = "WS認証情報が存在しません。";
    private static final String messageWsIllegalServerResponse = "WSシステム内部エラーが発生しました。";
    /**
     * Asks the user to redo WS user registration and does not mention the missing ID.
     */
    private static final String messageWsPaymentMethodIdNotExists = "WSユーザ登録を再実施してください。";
    /**
     * Tells the user authentication failed and asks them to log in again.
     */
    private static final String messageWsTokenRefreshFailure = "認証に失敗しました。ログインし直してください。";

    public static final String getMessageInternalServerError() {
        return messageInternalServerError;
    }

    public static final String getMessageNetworkError() {
        return messageNetworkError;
    }

    public static final String getMessageOnValidationFailure() {
        return messageOnValidationFailure;
    }

    public static final String getMessageServerErrorDefault() {
        return messageServerErrorDefault;
    }

    public static final String getMessageServerErrorOverLoad() {
        return messageServerErrorOverLoad;
    }

    public static final String getMessageServerErrorOverLoadCdn() {
        return messageServerErrorOverLoadCdn;
    }

    public static final String getMessageWsAuthorizationTokenNotExists() {
        return messageWsAuthorizationTokenNotExists;
    }

    public static final String getMessageWsIllegalServerResponse() {
        return messageWsIllegalServerResponse;
    }

    public static final String getMessageWsPaymentMethodIdNotExists() {
        return messageWsPaymentMethodIdNotExists;
    }

    public static final String getMessageWsTokenRefreshFailure() {
        return messageWsTokenRefreshFailure;
    }
}
