/*
 * Bridges a BiometricController to a single BiometricListener. Each asynchronous operation passes
 * the controller a fresh BiometricCallbackAdapter that wraps the same listener, and the adapter
 * forwards every callback one-to-one, renaming onError to onErrorCode, onSucceeded to onSuccess
 * and onException to onFailure. cancel is the only synchronous call: it reports an error by
 * throwing AppException rather than through the listener.
 */
package app.api;

import app.security.BiometricController;

import jp.co.drabevan.credit.android.wallet.domain.exception.AppException;
import jp.co.drabevan.credit.android.wallet.domain.model.BiometricAuthRequest;

import model.ApiResult;
import model.ErrorModel;

/**
 * 生体認証の各操作を {@link BiometricController} に委譲し、
 * 結果を {@link BiometricListener} へ通知するコントローラー。
 */
public final class BiometricAuthController {

    /**
     * Receives the callbacks of every operation started through this controller, so their results
     * arrive on the same listener.
     */
    public final BiometricListener listener;

    public BiometricAuthController(BiometricListener listener) {
        this.listener = listener;
    }

    /**
     * 生体認証の利用可否確認を開始する。
     *
     * @param biometricAuthAuthManager 生体認証処理を担う Manager インスタンス
     */
    public final void checkAvailability(BiometricController biometricAuthAuthManager) {
        // A new adapter is made per call, and all adapters forward to the same listener.
        biometricAuthAuthManager.checkAvailability(new BiometricCallbackAdapter(this.listener));
    }

    /**
     * 利用可能な生体認証方式を問い合わせて通知する。
     *
     * @param biometricAuthAuthManager 生体認証処理を担う Manager インスタンス
     */
    public final void reportTypes(BiometricController biometricAuthAuthManager) {
        biometricAuthAuthManager.reportTypes(new

            BiometricCallbackAdapter(this.listener));
    }

    /**
     * 生体認証をキャンセルし、結果にエラーがあれば {@link AppException} をスローする。
     *
     * @param biometricAuthAuthManager 生体認証処理を担う Manager インスタンス
     * @throws AppException キャンセル結果がエラーの場合
     */
    public final void cancel(BiometricController biometricAuthAuthManager) throws AppException {
        // The result is read directly, and on success its data is ignored and no listener method
        // fires.
        ApiResult cancel = biometricAuthAuthManager.cancel();
        if (cancel.getError() != null) {
            ErrorModel errorModel = (ErrorModel) cancel.getError();
            throw new AppException(errorModel);
        }
    }

    /**
     * 生体認証によるユーザー認証を開始する。
     *
     * @param biometricAuthAuthManager 生体認証処理を担う Manager インスタンス
     * @param authRequest 認証リクエスト
     */
    public final void authenticate(BiometricController biometricAuthAuthManager, BiometricAuthRequest authRequest) {
        biometricAuthAuthManager.authenticate(new BiometricCallbackAdapter(this.listener), authRequest);
    }

    /**
     * 生体認証の結果を受け取るリスナー。
     */
    public interface BiometricListener {

        void onAvailability(boolean result);

        void onTypes(String result);

        /**
         * Carries a numeric code and message from the controller's onError, distinct from
         * onFailure, which receives an ErrorModel from onException.
         */
        void onErrorCode(int errorCode, String message);

        void onCancelled();

        void onSuccess();

        void onSettingsRequested();

        void onFailed();

        void onFailure(ErrorModel errorModel);
    }

    /**
     * {@link BiometricController.BiometricCallback} の各通知を {@link BiometricListener} へ転送するアダプター。
     */
    public final class BiometricCallbackAdapter implements BiometricController.BiometricCallback {
        public final BiometricListener callback;

        public BiometricCallbackAdapter(BiometricListener callback) {
            this.callback = callback;
        }

        @Override
        public void onAvailability(boolean isAvailable) {
            this.callback.onAvailability(isAvailable);
        }

        @Override
        public void onTypes(String types) {
            this.callback.onTypes(types);
        }

        @Override
        public void onError(int errorCode, String message) {
            this.callback.onErrorCode(errorCode, message);
        }

        @Override
        public void onCancelled() {
            this.callback.onCancelled();
        }

        @Override
        public void onFailed() {
            this.callback.onFailed();
        }

        @Override
        public void onSettingsRequested() {
            this.callback.onSettingsRequested();
        }

        @Override
        public void onSucceeded() {
            // The only renamed success path: onSucceeded maps to the listener's onSuccess.
            this.callback.onSuccess();
        }

        @Override
        public void onException(ErrorModel errorModel) {
            this.callback.onFailure(errorModel);
        }
    }
}
