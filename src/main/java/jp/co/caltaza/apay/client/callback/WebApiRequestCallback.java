package jp.co.caltaza.apay.client.callback;

import org.jetbrains.annotations.NotNull;

/**
 * WEB画面遷移APIコールバックインターフェース。
 *
 */
public interface WebApiRequestCallback<T> {

    /**
     * 正常処理終了。
     *
     * @param response レスポンスレシーバーオブジェクト
     */
    default void onSuccess(T response) {
    }

    /**
     * リフレッシュトークンバリデーションエラー。
     */
    default void onRefreshTokenValidationFailure() {
    }

    /**
     * トークンバリデーションエラー。
     */
    default void onTokenValidationFailure(@NotNull String errorCode, @NotNull String message) {
    }

    /**
     * 利用停止エラー。
     */
    default void onFailure(@NotNull String errorCode, @NotNull String message) {
    }

    /**
     * サーバー内部エラー。
     */
    default void onServerError(@NotNull String errorCode, @NotNull String message) {
    }

    /**
     * 申込に失敗した場合。
     */
    default void onContractApplyFailure() {
    }

    /**
     * 携帯番号突合エラーの場合。
     */
    default void onMobilePhoneNumberMismatchFailure() {
    }

    /**
     * 接続に失敗した場合。
     */
    default void onConnectionFailure() {
    }
}
