/*
 * Bridges a WebView page and the native linkage client: each @JavascriptInterface method is called
 * by the page, starts an asynchronous client request, and hands the result back by loading a
 * "javascript:" URL that calls a fixed global page function with one quoted string argument.
 * Successes go through sendCallback to the function named for that request, and failures go
 * through notifyCallbackError to onError. Both post to the UI thread before touching the WebView
 * with id web_view. The page can also close the screen through notifyAuthenticationSuccess,
 * notifyError or closePage. Each of these reports a reason to the client's page event callback,
 * bumps closeCount and finishes the activity, so that destroy later reports USER_INTENTION only
 * when none of them ran.
 */
package jp.co.caltaza.apay.linkage.web;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;

import jp.co.caltaza.apay.client.model.MpmMerchantInfo;
import jp.co.caltaza.apay.client.model.MpmTradeResult;
import jp.co.caltaza.apay.linkage.SelmeViaLinkageClient;
import jp.co.caltaza.apay.linkage.R;
import jp.co.caltaza.apay.linkage.callback.ApApiRequestCallback;
import jp.co.caltaza.apay.linkage.callback.ApPageClosedReason;
import jp.co.caltaza.apay.linkage.callback.ApPageEventCallback;
import jp.co.caltaza.apay.linkage.callback.CallbackErrorMethod;
import jp.co.caltaza.apay.linkage.callback.MpmApiRequestCallbackInterceptor;
import jp.co.caltaza.apay.linkage.callback.WebApiRequestCallbackInterceptor;
import jp.co.caltaza.apay.linkage.sdk.model.ApCustomer;
import jp.co.caltaza.apay.linkage.sdk.model.ApOneTimeCode;
import jp.co.caltaza.apay.linkage.ui.ApCaptureActivity;
import jp.co.caltaza.apay.linkage.ui.WebViewActivity;
import jp.co.caltaza.apay.linkage.util.LogUtilsKt;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;

import org.openapitools.client.model.Settlement;

/**
 * One instance serves one host activity. Its only mutable state is closeCount; every request
 * method reads the client singleton again on each call instead of holding it.
 */
public final class JavaScript {

    /**
     * The host activity is used to find the WebView, post scripts to the UI thread, request the
     * camera permission, start the scanner and finish the page. It must contain a view with id
     * web_view, or findViewById returns null and loadUrl throws inside the posted runnable.
     */
    public final Activity activity;

    /**
     * Each constant holds the name of a global function the page must define. The name is spliced
     * unquoted after "var callbackFunction =", so a page lacking that function gets a
     * ReferenceError in its own context and Java sees nothing.
     */
    public enum CallbackFunctionName {
        MpmSignUpFinished("onMpmSignUpFinished"),
        OneTimeCodeReceived("onOneTimeCodeReceived"),
        QrCodeReaderClosed("onQrCodeReaderClosed"),
        MpmInfoReceived("onMpmInfoReceived"),
        CustomerReceived("onCustomerReceived"),
        CreditCardDeleted("onCreditCardDeleted"),
        MpmPaymentFinished("onMpmPaymentFinished"),
        ResignFinished("onResignFinished"),
        TradeResultReceived("onTradeResultReceived"),
        Error("onError");

        /**
         * This must stay a plain JS identifier, because it is inserted into the script without
         * quoting or escaping.
         */
        public final String value;

        private CallbackFunctionName(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * Counts closes already reported by notifyAuthenticationSuccess, notifyError and closePage. destroy() reports
     * USER_INTENTION only while this is still 0.
     */
    public int closeCount = 0;

    public JavaScript(Activity activity) {
        this.activity = activity;
    }

    /**
     * This only probes the singleton getter, which throws UninitializedPropertyAccessException
     * when the client was never set. On that exception it logs the message and finishes the
     * activity, but it does not stop the caller. Callers must test activity.isFinishing()
     * themselves, as requestCustomer does; closePage carries on regardless.
     */
    public final void checkClientInitialized() {
        try {
            SelmeViaLinkageClient.Companion.getSelmeViaLinkageClient();
        } catch (UninitializedPropertyAccessException e) {
            LogUtilsKt.apayLinkageLogE("#checkClientInitialized " + e.getMessage());
            // finish() only schedules the close and returns at once. isFinishing() reports true
            // right after it, which is the flag requestCustomer checks.
            activity.finish();
        }
    }

    // JS の単一引用符文字列リテラル内に安全に埋め込めるようエスケープする
    private static String escapeJsString(String value) {
        // A null value becomes the four letters null, and the caller then wraps them in quotes. A
        // null errorCode therefore reaches the page as the string 'null', not as a JS null.
        if (value == null) {
            return "null";
        }
        // The backslash is replaced first so the backslashes added for quotes are not doubled
        // again. For example, it's becomes it\'s, and a\b becomes a\\b. If the quote were replaced
        // first, the later pass would turn \' into \\', which ends the JS string early.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Builds onError('function', 'method','code','message'). Only errorCode and errorMessage go
     * through escapeJsString; function and method.getValue() are inserted as given, so they must
     * hold no quotes or line breaks. The callers here pass fixed method names. The full script is
     * logged at debug level before it is posted.
     */
    public final void notifyCallbackError(String function, CallbackErrorMethod method, String errorCode, String errorMessage) {
        // Example: notifyCallbackError("resignCustomer", CONNECTION_FAILURE, null, null) yields
        // callbackFunction('resignCustomer', '<method value>','null','null').
        String script = "javascript:var callbackFunction = " + CallbackFunctionName.Error.getValue() + "; callbackFunction('" + function + "', '" + method.getValue() + "','" + escapeJsString(errorCode) + "','" + escapeJsString(errorMessage) + "')";
        LogUtilsKt.apayLinkageLogD(script);
        // Client callbacks may arrive off the main thread, and a WebView may only be used on the
        // UI thread. If this is already the UI thread, runOnUiThread runs the load immediately.
        activity.runOnUiThread(() -> JavaScript.this.loadUrlInWebViewOnUi(script));
    }

    /**
     * Chooses the single string argument for the page. A String passes through unchanged (the QR
     * text), any other object is serialized by Gson, and null becomes an empty string. The page
     * always receives text and must parse JSON payloads itself.
     */
    public final void sendCallback(CallbackFunctionName function, Object callbackObject) {
        String callbackJson;
        if (callbackObject instanceof String) {
            callbackJson = (String) callbackObject;
        } else if (callbackObject != null) {
            // A fresh default Gson is made on each call. With default settings, fields whose value
            // is null are left out of the JSON.
            callbackJson = new Gson().toJson(callbackObject);
        } else {
            callbackJson = "";
        }
        // Example: the JSON {"a":"it's"} is escaped to {"a":"it\'s"} inside the single quotes, so
        // the page receives the original text unchanged.
        String script = "javascript:var callbackFunction = " + function.getValue() + "; callbackFunction('" + escapeJsString(callbackJson) + "')";
        activity.runOnUiThread(() -> loadUrlInWebView(script));
    }

    /**
     * The WebView is looked up by id on every call rather than cached. Loading a "javascript:" URL
     * runs the script in the currently shown page without navigating away. This must run on the UI
     * thread, which sendCallback ensures.
     */
    private void loadUrlInWebView(String script) {
        final WebView mWebView = activity.findViewById(R.id.web_view);
        mWebView.loadUrl(script);
    }

    /**
     * notifyCallbackError uses this method. It performs the same lookup and load, and the same
     * UI-thread rule applies.
     */
    private void loadUrlInWebViewOnUi(String script) {
        final WebView mWebView = activity.findViewById(R.id.web_view);
        mWebView.loadUrl(script);
    }

    /**
     * 決済結果を取得する
     */
    @JavascriptInterface
    public void requestTradeResult(String tradeNo, String tradeBaseDate) {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestTradeResult");
        // The page calls this on the WebView's bridge thread, and it returns before the request
        // completes. Only onSuccess and onError send anything to the page here. The other hooks
        // forward to the interface's default handling, which decides whether a failure ends up in
        // onError.
        SelmeViaLinkageClient.Companion.getSelmeViaLinkageClient().getSettlement(tradeNo, tradeBaseDate, new WebApiRequestCallbackInterceptor<Settlement>() {
            @Override
            public void onSuccess(@NonNull Settlement response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestTradeResult #onSuccess");
                // The Settlement is serialized to JSON by Gson and delivered to
                // onTradeResultReceived as a quoted string.
                sendCallback(CallbackFunctionName.TradeResultReceived, response);
            }

            @Override
            public void onError(@NonNull CallbackErrorMethod method, String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestTradeResult #onError");
                // The interceptor has already sorted the failure into a CallbackErrorMethod, so
                // this handler forwards it unchanged, with the page-facing name
                // requestTradeResult.
                notifyCallbackError("requestTradeResult", method, errorCode, message);
            }

            @Override public void onConnectionFailure() {
                WebApiRequestCallbackInterceptor.DefaultImpls.onConnectionFailure(this);
            }
            @Override public void onContractApplyFailure() {
                WebApiRequestCallbackInterceptor.DefaultImpls.onContractApplyFailure(this);
            }
            @Override public void onFailure(String errorCode, String message) {
                WebApiRequestCallbackInterceptor.DefaultImpls.onFailure(this, errorCode, message);
            }
            @Override public void onMobilePhoneNumberMismatchFailure() {
                WebApiRequestCallbackInterceptor.DefaultImpls.onMobilePhoneNumberMismatchFailure(this);
            }
            @Override public void onRefreshTokenValidationFailure() {
                WebApiRequestCallbackInterceptor.DefaultImpls.onRefreshTokenValidationFailure(this);
            }
            @Override public void onServerError(String errorCode, String message) {
                WebApiRequestCallbackInterceptor.DefaultImpls.onServerError(this, errorCode, message);
            }
            @Override public void onTokenValidationFailure(String errorCode, String message) {
                WebApiRequestCallbackInterceptor.DefaultImpls.onTokenValidationFailure(this, errorCode, message);
            }
        });
    }

    /**
     * カード 削除
     */
    @JavascriptInterface
    public void deleteCreditCard(long uuid) {
        LogUtilsKt.apayLinkageLogD("JavaScript#deleteCreditCard[uuid]");
        // ApApiRequestCallback has no single onError, so each failure hook below maps to a fixed
        // CallbackErrorMethod. Hooks without a code or message pass null, which the page sees as
        // 'null'.
        SelmeViaLinkageClient.Companion.getSelmeViaLinkageClient().deleteLinkageAppCard(uuid, new ApApiRequestCallback<Unit>() {
            @Override
            public void onSuccess(@NonNull Unit response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#onSuccess #onConnectionFailure");
                // The response is Unit, so the page should treat the arrival of
                // onCreditCardDeleted itself as the result rather than rely on its payload.
                sendCallback(CallbackFunctionName.CreditCardDeleted, response);
            }

            @Override
            public void onFailure(@NonNull String errorCode, @NonNull String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#deleteCreditCard #onFailure");
                notifyCallbackError("deleteCreditCard", CallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#deleteCreditCard #onConnectionFailure");
                notifyCallbackError("deleteCreditCard", CallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }
            @Override public void onAuthorizationFailure() {
                // An authorization failure is reported to the page as
                // REFRESH_TOKEN_VALIDATION_FAILURE. The log tag uses the same name.
                LogUtilsKt.apayLinkageLogD("JavaScript#deleteCreditCard #onRefreshTokenValidationFailure");
                notifyCallbackError("deleteCreditCard", CallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }
            @Override public void onServerError(@NonNull String errorCode, @NonNull String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#deleteCreditCard #onServerError");
                notifyCallbackError("deleteCreditCard", CallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }
            @Override public void onSdkVersionDisabled() {
                // This outcome is left to the interface default, and no script is sent to the page
                // from this handler.
                ApApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * QR コード決済を実行する
     */
    @JavascriptInterface
    public void doMpmPayment(String tradeToken, int payType, long amount) {
        LogUtilsKt.apayLinkageLogD("JavaScript#doMpmPayment");
        // payType and amount are passed to the client exactly as the page supplied them. No range
        // or sign check happens on this side.
        SelmeViaLinkageClient.Companion.getSelmeViaLinkageClient().doQrPayment(tradeToken, payType, amount, new MpmApiRequestCallbackInterceptor<MpmTradeResult>() {
            @Override
            public void onSuccess(@NonNull MpmTradeResult response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#doMpmPayment #onSuccess");

                // The MpmTradeResult is serialized by Gson and delivered to onMpmPaymentFinished.
                sendCallback(CallbackFunctionName.MpmPaymentFinished, response);
            }

            @Override
            public void onError(@NonNull CallbackErrorMethod method, String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#doMpmPayment #onError");

                // The page receives doMpmPayment as the function name, together with whatever
                // category and code the interceptor chose.
                notifyCallbackError("doMpmPayment", method, errorCode, message);
            }

            @Override public void onConnectionFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onConnectionFailure(this);
            }
            @Override public void onContractApplyFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onContractApplyFailure(this);
            }
            @Override public void onFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onFailure(this, errorCode, message);
            }
            @Override public void onMobilePhoneNumberMismatchFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onMobilePhoneNumberMismatchFailure(this);
            }
            @Override public void onPaymentAuthorizationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentAuthorizationFailure(this, errorCode, message);
            }
            @Override public void onPaymentServiceError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentServiceError(this, errorCode, message);
            }
            @Override public void onRefreshTokenValidationFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRefreshTokenValidationFailure(this);
            }
            @Override public void onRequestStopped() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRequestStopped(this);
            }
            @Override public void onServerError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onServerError(this, errorCode, message);
            }
            @Override public void onTokenValidationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTokenValidationFailure(this, errorCode, message);
            }
            @Override public void onTransactionDuplicate(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTransactionDuplicate(this, errorCode, message);
            }
        });
    }

    /**
     * mPM 会員をサインアップする
     */
    @JavascriptInterface
    public void requestMpmSignUp() {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestMpmSignUp");
        // This takes no arguments and follows the same interceptor pattern as doMpmPayment.
        // Success carries Unit to onMpmSignUpFinished.
        SelmeViaLinkageClient.Companion.getSelmeViaLinkageClient().doSignupMpm(new MpmApiRequestCallbackInterceptor<Unit>() {
            @Override
            public void onSuccess(@NonNull Unit response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestMpmSignUp #onSuccess");

                sendCallback(CallbackFunctionName.MpmSignUpFinished, response);
            }

            @Override
            public void onError(@NonNull CallbackErrorMethod method, String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestMpmSignUp #onError");

                notifyCallbackError("requestMpmSignUp", method, errorCode, message);
            }

            @Override public void onConnectionFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onConnectionFailure(this);
            }
            @Override public void onContractApplyFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onContractApplyFailure(this);
            }
            @Override public void onFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onFailure(this, errorCode, message);
            }
            @Override public void onMobilePhoneNumberMismatchFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onMobilePhoneNumberMismatchFailure(this);
            }
            @Override public void onPaymentAuthorizationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentAuthorizationFailure(this, errorCode, message);
            }
            @Override public void onPaymentServiceError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentServiceError(this, errorCode, message);
            }
            @Override public void onRefreshTokenValidationFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRefreshTokenValidationFailure(this);
            }
            @Override public void onRequestStopped() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRequestStopped(this);
            }
            @Override public void onServerError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onServerError(this, errorCode, message);
            }
            @Override public void onTokenValidationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTokenValidationFailure(this, errorCode, message);
            }
            @Override public void onTransactionDuplicate(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTransactionDuplicate(this, errorCode, message);
            }
        });
    }

    /**
     * カスタマーを退会する
     */
    @JavascriptInterface
    public void resignCustomer() {
        LogUtilsKt.apayLinkageLogD("JavaScript#resignCustomer");
        // Failure mapping matches deleteCreditCard. Log tags read doCustomerResign, but the name
        // sent to the page is resignCustomer.
        SelmeViaLinkageClient.Companion.getSelmeViaLinkageClient().resignCustomer(new ApApiRequestCallback<Unit>() {
            @Override
            public void onSuccess(@NonNull Unit response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#doCustomerResign #onSuccess");
                sendCallback(CallbackFunctionName.ResignFinished, response);
            }
            @Override
            public void onFailure(@NonNull String errorCode, @NonNull String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#doCustomerResign #onFailure");
                notifyCallbackError("resignCustomer", CallbackErrorMethod.FAILURE, errorCode, message);
            }
            @Override public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#doCustomerResign #onConnectionFailure");
                notifyCallbackError("resignCustomer", CallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }
            @Override public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#doCustomerResign #onRefreshTokenValidationFailure");
                notifyCallbackError("resignCustomer", CallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }
            @Override public void onServerError(@NonNull String errorCode, @NonNull String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#doCustomerResign #onServerError");
                notifyCallbackError("resignCustomer", CallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }
            @Override public void onSdkVersionDisabled() {
                ApApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * ワンタイムコードを取得する
     */
    @JavascriptInterface
    public void requestOneTimeCode(long uuid) {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestOneTimeCode[uuid]");
        // On onFailure and onServerError, the code and message are also written to the debug log
        // before being forwarded to the page.
        SelmeViaLinkageClient.Companion.getSelmeViaLinkageClient().getOneTimeCode(uuid, new ApApiRequestCallback<ApOneTimeCode>() {
            @Override
            public void onSuccess(@NonNull ApOneTimeCode response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestOneTimeCode #onSuccess");

                // The ApOneTimeCode is serialized by Gson and delivered to onOneTimeCodeReceived.
                sendCallback(CallbackFunctionName.OneTimeCodeReceived, response);
            }

            @Override
            public void onFailure(@NonNull String errorCode, @NonNull String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestOneTimeCode #onFailure errorCode:" + errorCode + " , message:" + message);

                notifyCallbackError("requestOneTimeCode", CallbackErrorMethod.FAILURE, errorCode, message);
            }
            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestOneTimeCode #onConnectionFailure");

                notifyCallbackError("requestOneTimeCode", CallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestOneTimeCode #onRefreshTokenValidationFailure");

                notifyCallbackError("requestOneTimeCode", CallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onServerError(@NonNull String errorCode, @NonNull String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestOneTimeCode #onServerError errorCode:" + errorCode + " , message:" + message);

                notifyCallbackError("requestOneTimeCode", CallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onSdkVersionDisabled() {
                // Left to the interface default, and nothing is sent to the page from here.
                ApApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * mPM 加盟店情報を取得する
     */
    @JavascriptInterface
    public void requestMpmMerchantInfo(@NonNull String transactoinToken) {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestMpmMerchantInfo");
        // The token is passed through as given. The merchant info goes to onMpmInfoReceived, and
        // failures go to onError as requestMpmMerchantInfo.
        SelmeViaLinkageClient.Companion.getSelmeViaLinkageClient().getMerchantInfo(transactoinToken, new MpmApiRequestCallbackInterceptor<MpmMerchantInfo>() {
            @Override
            public void onSuccess(@NonNull MpmMerchantInfo response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestMpmMerchantInfo #onSuccess");

                sendCallback(CallbackFunctionName.MpmInfoReceived, response);
            }

            @Override
            public void onError(@NonNull CallbackErrorMethod method, String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestMpmMerchantInfo #onError");

                notifyCallbackError("requestMpmMerchantInfo", method, errorCode, message);
            }

            @Override public void onConnectionFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onConnectionFailure(this);
            }
            @Override public void onContractApplyFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onContractApplyFailure(this);
            }
            @Override public void onFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onFailure(this, errorCode, message);
            }
            @Override public void onMobilePhoneNumberMismatchFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onMobilePhoneNumberMismatchFailure(this);
            }
            @Override public void onPaymentAuthorizationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentAuthorizationFailure(this, errorCode, message);
            }
            @Override public void onPaymentServiceError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentServiceError(this, errorCode, message);
            }
            @Override public void onRefreshTokenValidationFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRefreshTokenValidationFailure(this);
            }
            @Override public void onRequestStopped() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRequestStopped(this);
            }
            @Override public void onServerError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onServerError(this, errorCode, message);
            }
            @Override public void onTokenValidationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTokenValidationFailure(this, errorCode, message);
            }
            @Override public void onTransactionDuplicate(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTransactionDuplicate(this, errorCode, message);
            }
        });
    }

    /**
     * カスタマー情報を取得する
     */
    @JavascriptInterface
    public void requestCustomer() {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestCustomer[uuid]");

        // Unlike the other request methods, this one checks the client first.
        checkClientInitialized();
        // Returns without a request when the check above finished the activity, or when the page
        // is already closing for another reason. This avoids a getter call that would throw on an
        // uninitialized client.
        if (activity.isFinishing()) {
            return;
        }

        SelmeViaLinkageClient.Companion.getSelmeViaLinkageClient().getCustomerInternal( new ApApiRequestCallback<ApCustomer>() {
            @Override
            public void onSuccess(@NonNull ApCustomer response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestCustomer #onSuccess");
                sendCallback(CallbackFunctionName.CustomerReceived, response);
            }

            @Override
            public void onFailure(@NonNull String errorCode, @NonNull String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestCustomer #onFailure");
                notifyCallbackError("requestCustomer", CallbackErrorMethod.FAILURE, errorCode, message);
            }
            @Override public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestCustomer #onConnectionFailure");
                notifyCallbackError("requestCustomer", CallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }
            @Override public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestCustomer #onRefreshTokenValidationFailure");
                notifyCallbackError("requestCustomer", CallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }
            @Override public void onServerError(@NonNull String errorCode, @NonNull String message) {
                // The server's code and message are forwarded escaped. A connection or
                // authorization failure instead sends 'null' for both.
                LogUtilsKt.apayLinkageLogD("JavaScript#requestCustomer #onServerError");
                notifyCallbackError("requestCustomer", CallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }
            @Override public void onSdkVersionDisabled() {
                ApApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * ネイティブ読み込み中メッセージタグを非表示にする
     */
    @JavascriptInterface
    public void stopNativeLoading() {
        LogUtilsKt.apayLinkageLogD("JavaScript#stopNativeLoading");
        // Only a WebViewActivity host has the native loading indicator. For any other activity
        // this call does nothing.
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).stopNativeLoading();
        }
    }

    /**
     * QR コードリーダを表示する<br>
     *
     * <p>カメラ権限が無い場合は権限を要求する
     */
    @JavascriptInterface
    public void readQrCode() {
        LogUtilsKt.apayLinkageLogD("JavaScript#readQrCode");
        // When the camera permission is missing, the method asks for it and returns without
        // scanning, so the page has to call readQrCode again once access is granted.
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Runtime permission requests exist only from API 23. On older releases nothing is
            // requested here, because the permission is settled at install.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The activity's permission result handler receives 99998 as the request code for
                // this request.
                this.activity.requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 99998);
            }
        } else {
            // The loading indicator is shown before the scanner activity starts. It is hidden
            // again by whatever handles the scan result or by a later stopNativeLoading from the
            // page.
            if (activity instanceof WebViewActivity) {
                ((WebViewActivity) activity).startNativeLoading();
            }
            // ZXing's IntentIntegrator builds the scan intent, replaces the capture screen with
            // ApCaptureActivity and turns off the beep. initiateScan then starts it for a result,
            // which comes back to the activity's onActivityResult.
            IntentIntegrator integrator = new IntentIntegrator(activity);
            integrator.setCaptureActivity(ApCaptureActivity.class);
            integrator.setBeepEnabled(false);
            integrator.initiateScan();
        }
    }

    /**
     * QR コードリーダの読み取り結果を Web 側へ通知する
     * @param qrCd QRコードの文字列
     */
    public void onQrCodeReaderClosed(@NonNull String qrCd) {
        // Lacks @JavascriptInterface, so the page cannot call it; native code calls it with the
        // scanned text. That text is sent raw rather than as JSON, and is escaped for the quoted
        // argument.
        LogUtilsKt.apayLinkageLogD("JavaScript#onQrCodeReaderClosed");
        sendCallback(CallbackFunctionName.QrCodeReaderClosed, qrCd);
    }

    public final void destroy() {
        LogUtilsKt.apayLinkageLogD("[destroy]closeCount : " + closeCount);
        // This is skipped once notifyAuthenticationSuccess, notifyError or closePage has already reported, so the host app is
        // not also told of a user-initiated close. Any exception here, including the one from an
        // uninitialized client, is only logged.
        if (closeCount == 0) {
            try {
                // The getter sits inside the try because it throws when the client was never
                // initialized.
                final ApPageEventCallback pageEventCallback = SelmeViaLinkageClient.Companion.getSelmeViaLinkageClient().getPageEventCallback();
                if (pageEventCallback != null) {
                    pageEventCallback.onPageClosed(ApPageClosedReason.USER_INTENTION);
                }
            } catch (final Exception e) {
                LogUtilsKt.apayLinkageLogE("JavaScript will destory but throws exception.(" + e + ")");
            }
        }
    }

    /**
     * 認証完了を通知し、画面を終了する
     */
    @JavascriptInterface
    public void notifyAuthenticationSuccess(boolean isFirst) {
        LogUtilsKt.apayLinkageLogD("JavaScript#notifyAuthenticationSuccess");
        // Example: isFirst true selects AUTHENTICATION_SUCCESS_NEW_CUSTOMER, and false selects
        // AUTHENTICATION_SUCCESS.
        ApPageClosedReason closingReason = isFirst ? ApPageClosedReason.AUTHENTICATION_SUCCESS_NEW_CUSTOMER : ApPageClosedReason.AUTHENTICATION_SUCCESS;
        // This getter call is not wrapped in a try. If it or the callback throws, closeCount stays
        // unchanged and finish() is not reached.
        final ApPageEventCallback pageEventCallback = SelmeViaLinkageClient.Companion.getSelmeViaLinkageClient().getPageEventCallback();
        if (pageEventCallback != null) {
            pageEventCallback.onPageClosed(closingReason);
        }
        // Incremented after reporting so that destroy skips USER_INTENTION for this close.
        closeCount++;
        activity.finish();
    }

    /**
     * エラーを通知し、画面を終了する
     */
    @JavascriptInterface
    public void notifyError(@NonNull String errorCode, @NonNull String message) {
        LogUtilsKt.apayLinkageLogD("JavaScript#notifyError / " + errorCode + " / " + message);
        // Errors are reported through onPageError rather than onPageClosed. The increment below
        // still makes destroy skip USER_INTENTION, so for this close the host hears only the
        // error.
        final ApPageEventCallback pageEventCallback = SelmeViaLinkageClient.Companion.getSelmeViaLinkageClient().getPageEventCallback();
        if (pageEventCallback != null) {
            pageEventCallback.onPageError(errorCode, message);
        }
        closeCount++;
        activity.finish();
    }

    /**
     * システム画面を閉じる
     */
    @JavascriptInterface
    public void closePage(String reason) {
        LogUtilsKt.apayLinkageLogD("JavaScript#closePage");
        // valueOf needs the exact, case-sensitive constant name, such as "USER_INTENTION". Any
        // other text throws IllegalArgumentException, and null throws NullPointerException. Either
        // happens before any reporting, so the page stays open.
        ApPageClosedReason closingReason = ApPageClosedReason.valueOf(reason);
        // Even when this finishes the activity, execution continues. The getter below then throws
        // inside the try, the exception is logged, and the page still closes.
        checkClientInitialized();
        try {
            final ApPageEventCallback pageEventCallback = SelmeViaLinkageClient.Companion.getSelmeViaLinkageClient().getPageEventCallback();
            if (pageEventCallback != null) {
                pageEventCallback.onPageClosed(closingReason);
            }
        } catch (Exception e) {
            LogUtilsKt.apayLinkageLogE("#closePage throws exception but page will close.(" + e + ")");
        }

        // Marks the close as reported so that destroy does not add a USER_INTENTION report.
        // finish() runs even if reporting failed above.
        closeCount++;
        activity.finish();
    }
}
