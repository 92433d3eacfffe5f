/*
 * Connects a WebView page to the shared linkage client: each method marked @JavascriptInterface
 * can be called from the page's script, forwards its arguments to the client from
 * SelmeViaSubLinkageClient.Companion, and answers later by running a named global function in the
 * page. Successful results go through invokeCallback, which turns the response into a string (as
 * is, or as Gson JSON) and calls the function named by a CallbackFunctionName. Failures go through
 * doErrorCallback, which calls onError with the requesting method's name, an error kind, a code
 * and a message. Both build a script string and post it to the UI thread, because bridge calls
 * arrive on a WebView background thread. closePage, notifyAuthenticationSuccess and notifyError
 * report to the host's page event callback, finish the activity and raise closeCount, so destroy
 * reports a user close only when the page reported none.
 */
package jp.co.caltaza.apay.sublinkage.web;

import android.app.Activity;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;

import javascript.EvaluateJsRunnable;

import jp.co.caltaza.apay.sublinkage.SelmeViaSubLinkageClient;
import jp.co.caltaza.apay.sublinkage.R;
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppApiRequestCallback;
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppCallbackErrorMethod;
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppPageClosedReason;
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppPageEventCallback;
import jp.co.caltaza.apay.sublinkage.callback.interceptor.MpmApiRequestCallbackInterceptor;
import jp.co.caltaza.apay.sublinkage.model.BankPayURL;
import jp.co.caltaza.apay.sublinkage.model.MpmMerchantInfo;
import jp.co.caltaza.apay.sublinkage.model.MpmTradeResult;
import jp.co.caltaza.apay.sublinkage.sdk.model.AvailableBankList;
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountInput;
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountPrepareResult;
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountRegisteration;
import jp.co.caltaza.apay.sublinkage.sdk.model.BankChargeAvailability;
import jp.co.caltaza.apay.remit.sdk.model.BankChargeResult;
import jp.co.caltaza.apay.sublinkage.sdk.model.BankPayAccountToken;
import jp.co.caltaza.apay.sublinkage.sdk.model.CreditChargeResult;
import jp.co.caltaza.apay.sublinkage.sdk.model.RegisteredBank;
import org.openapitools.client.model.Settlement;
import org.openapitools.client.model.Settlements;
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApCustomerInternal;
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApOneTimeCode;
import jp.co.caltaza.apay.sublinkage.sdk.model.ValueBalance;
import jp.co.caltaza.apay.sublinkage.ui.ApCaptureActivity;
import jp.co.caltaza.apay.sublinkage.ui.WebViewActivity;
import jp.co.caltaza.apay.sublinkage.util.LogUtilsKt;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;

public final class JavaScript {

    /**
     * The activity that hosts the page. invokeCallback looks up its view with id web_view, the
     * closing methods finish it, readQrCode uses it for the camera permission and to start the
     * scan, and checkClientInitialized finishes it when the client is missing.
     */
    public final Activity activity;

    /**
     * Counts closes and errors that the page itself reported (notifyAuthenticationSuccess, closePage, notifyError). destroy()
     * reads it to decide whether a close still needs to be reported.
     */
    public int closeCount;

    /**
     * Only the activity is kept. closeCount starts at 0, so destroy reports USER_INTENTION until
     * one of the page's closing methods has run.
     */
    public JavaScript(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts a charge from the bank account named by baSequenceNo for amount, passing
     * valueBalanceBaseTime through unchanged. The method returns nothing to the page; the page
     * hears the outcome only through onBankAccountsChargeFinished or through onError tagged
     * 'bankAccountsCharge'.
     */
    @JavascriptInterface
    public final void bankAccountsCharge(String baSequenceNo, int amount, String valueBalanceBaseTime) {
        LogUtilsKt.apayLinkageLogD("JavaScript#bankAccountsCharge");
        // The anonymous callback turns each outcome into exactly one page call. The error tag is
        // the bridge method's own name, so the page's single onError handler can tell which
        // request failed.
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().doBankCharge(baSequenceNo, amount, valueBalanceBaseTime, new SublinkageAppApiRequestCallback<BankChargeResult>() {
            @Override
            public void onSuccess(BankChargeResult response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#bankAccountsCharge #onSuccess");
                invokeCallback(CallbackFunctionName.BankAccountsChargeFinished, response);
            }

            // A business failure carries the server's code and message. doErrorCallback escapes
            // both, and a null in either reaches the page as an empty string.
            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#bankAccountsCharge #onFailure");
                doErrorCallback("bankAccountsCharge", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#bankAccountsCharge #onServerError");
                doErrorCallback("bankAccountsCharge", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            // A connection failure has no code or message, so both are passed as null. The script
            // then ends in callbackFunction('bankAccountsCharge', '<kind>','',''), where <kind> is
            // CONNECTION_FAILURE's getValue() text.
            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#bankAccountsCharge #onConnectionFailure");
                doErrorCallback("bankAccountsCharge", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            // An authorization failure reaches the page under REFRESH_TOKEN_VALIDATION_FAILURE,
            // the kind the log line also names; there is no separate kind for it in this mapping.
            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#bankAccountsCharge #onRefreshTokenValidationFailure");
                doErrorCallback("bankAccountsCharge", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            // The SDK-version-disabled case is left to the interface's default body, so no page
            // callback is sent from this class for it.
            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Asks the client for the account-input data of bankCode. The BankAccountInput goes to
     * onBankInputFinished as JSON, and each failure goes to onError tagged 'bankInput', with the
     * same kind mapping as bankAccountsCharge.
     */
    @JavascriptInterface
    public final void bankInput(String bankCode) {
        LogUtilsKt.apayLinkageLogD("JavaScript#bankInput");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getBankAccountInput(bankCode, new SublinkageAppApiRequestCallback<BankAccountInput>() {
            @Override
            public void onSuccess(BankAccountInput response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#bankInput #onSuccess");
                invokeCallback(CallbackFunctionName.BankInputFinished, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#bankInput #onFailure");
                doErrorCallback("bankInput", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#bankInput #onServerError");
                doErrorCallback("bankInput", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#bankInput #onConnectionFailure");
                doErrorCallback("bankInput", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#bankInput #onRefreshTokenValidationFailure");
                doErrorCallback("bankInput", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Lets the page close itself with a reason of its choosing. The host's page event callback
     * hears the reason first if one is set; then closeCount rises and the activity finishes.
     */
    @JavascriptInterface
    public final void closePage(String reason) {
        LogUtilsKt.apayLinkageLogD("JavaScript#closePage");
        // valueOf needs the exact, case-sensitive name of a SublinkageAppPageClosedReason
        // constant. 'USER_INTENTION' works, but 'user_intention' throws IllegalArgumentException
        // and null throws NullPointerException. In either failing case the host is not told,
        // closeCount stays the same and the activity keeps running.
        SublinkageAppPageClosedReason reason1 = SublinkageAppPageClosedReason.valueOf(reason);
        SublinkageAppPageEventCallback callback = SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getPageEventCallback();
        if (callback != null) {
            callback.onPageClosed(reason1);
        }
        // The count is raised before finish, so a later destroy() sees at least 1 and does not
        // send USER_INTENTION in addition to this reason.
        this.closeCount++;
        this.activity.finish();
    }

    /**
     * Asks whether a charge from account baSequenceNo is possible. The BankChargeAvailability
     * arrives at onConfirmChargeReceived as JSON; nothing is charged by this call itself.
     */
    @JavascriptInterface
    public final void confirmCharge(String baSequenceNo) {
        LogUtilsKt.apayLinkageLogD("JavaScript#confirmCharge");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getBankChargeAvailability(baSequenceNo, new SublinkageAppApiRequestCallback<BankChargeAvailability>() {
            @Override
            public void onSuccess(BankChargeAvailability response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#confirmCharge #onSuccess");
                invokeCallback(CallbackFunctionName.ConfirmChargeReceived, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#confirmCharge #onFailure");
                doErrorCallback("confirmCharge", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#confirmCharge #onServerError");
                doErrorCallback("confirmCharge", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#confirmCharge #onConnectionFailure");
                doErrorCallback("confirmCharge", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#confirmCharge #onRefreshTokenValidationFailure");
                doErrorCallback("confirmCharge", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Charges amount to the credit card identified by the numeric uuid, with valueBalanceBaseTime
     * passed through. The result goes to onCreditCardsChargeFinished, and failures go to onError
     * tagged 'creditCardsCharge'.
     */
    @JavascriptInterface
    public final void creditCardsCharge(long uuid, int amount, String valueBalanceBaseTime) {
        LogUtilsKt.apayLinkageLogD("JavaScript#creditCardsCharge");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().doCreditCardCharge(uuid, amount, valueBalanceBaseTime, new SublinkageAppApiRequestCallback<CreditChargeResult>() {
            @Override
            public void onSuccess(CreditChargeResult response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#creditCardsCharge #onSuccess");
                invokeCallback(CallbackFunctionName.CreditCardsChargeFinished, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#creditCardsCharge #onFailure");
                doErrorCallback("creditCardsCharge", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#creditCardsCharge #onServerError");
                doErrorCallback("creditCardsCharge", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#creditCardsCharge #onConnectionFailure");
                doErrorCallback("creditCardsCharge", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#creditCardsCharge #onRefreshTokenValidationFailure");
                doErrorCallback("creditCardsCharge", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Deletes the card with this uuid. Success carries Unit, so onCreditCardDeleted marks that the
     * deletion finished rather than delivering data.
     */
    @JavascriptInterface
    public final void deleteCreditCard(long uuid) {
        LogUtilsKt.apayLinkageLogD("JavaScript#deleteCreditCard[uuid]");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().deleteLinkageAppCard(uuid, new SublinkageAppApiRequestCallback<Unit>() {
            @Override
            public void onSuccess(Unit response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#onSuccess #onConnectionFailure");
                invokeCallback(CallbackFunctionName.CreditCardDeleted, response);
            }

            // Failures use the tag 'deleteCreditCard' no matter what the log text before them
            // says; the page keys on the tag, not on the log.
            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#deleteCreditCard #onFailure");
                doErrorCallback("deleteCreditCard", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#deleteCreditCard #onServerError");
                doErrorCallback("deleteCreditCard", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#deleteCreditCard #onConnectionFailure");
                doErrorCallback("deleteCreditCard", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#deleteCreditCard #onRefreshTokenValidationFailure");
                doErrorCallback("deleteCreditCard", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Not callable from the page. It reports a user-initiated close only when no close or error
     * was reported through notifyAuthenticationSuccess, closePage or notifyError, so the host app does not get a second close
     * event for the same page.
     */
    public final void destroy() {
        // The count is logged so that the log shows whether a close was already reported when the
        // page goes away.
        LogUtilsKt.apayLinkageLogD("[destroy]closeCount : " + this.closeCount);
        // Example: the page called notifyError once, so closeCount is 1 and nothing is sent here.
        // If no closing method ran, closeCount is 0 and the host hears USER_INTENTION.
        if (this.closeCount == 0) {
            // The host may not have set a page event callback; in that case nothing is reported,
            // just as in the closing bridge methods.
            SublinkageAppPageEventCallback callback = SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getPageEventCallback();
            if (callback != null) {
                callback.onPageClosed(SublinkageAppPageClosedReason.USER_INTENTION);
            }
        }
    }

    /**
     * Pays the trade behind tradeToken with amount and point, passing paymentMethod and usePoint
     * as strings to doQrPayment. The callback type here is MpmApiRequestCallbackInterceptor: only
     * onSuccess and onError have code of their own, and every other hook defers to the interface's
     * default body.
     */
    @JavascriptInterface
    public final void doMpmPayment(String tradeToken, int amount, long point, String paymentMethod, String usePoint) {
        LogUtilsKt.apayLinkageLogD("JavaScript#doMpmPayment");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().doQrPayment(tradeToken, amount, point, paymentMethod, usePoint, new MpmApiRequestCallbackInterceptor<MpmTradeResult>() {
            @Override
            public void onSuccess(MpmTradeResult response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#doMpmPayment #onSuccess");
                // The MpmTradeResult is sent to onMpmPaymentFinished as Gson JSON.
                invokeCallback(CallbackFunctionName.MpmPaymentFinished, response);
            }

            // onError receives the error kind already chosen, so this code passes it on as is. The
            // other request methods instead fix the kind in each hook.
            @Override
            public void onError(SublinkageAppCallbackErrorMethod method, String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#doMpmPayment #onError");
                doErrorCallback("doMpmPayment", method, errorCode, message);
            }

            // From here on, each hook only calls its default body. Whether and how it ends in
            // onError is decided in the interface, not in this class.
            @Override
            public void onAuthorizationFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onAuthorizationFailure(this);
            }

            @Override
            public void onConnectionFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onConnectionFailure(this);
            }

            @Override
            public void onContractApplyFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onContractApplyFailure(this);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onFailure(this, errorCode, message);
            }

            @Override
            public void onMobilePhoneNumberMismatchFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onMobilePhoneNumberMismatchFailure(this);
            }

            @Override
            public void onPaymentAuthorizationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentAuthorizationFailure(this, errorCode, message);
            }

            @Override
            public void onPaymentServiceError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentServiceError(this, errorCode, message);
            }

            @Override
            public void onRefreshTokenValidationFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRefreshTokenValidationFailure(this);
            }

            @Override
            public void onRequestStopped() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRequestStopped(this);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onServerError(this, errorCode, message);
            }

            @Override
            public void onTokenValidationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTokenValidationFailure(this, errorCode, message);
            }

            @Override
            public void onTransactionDuplicate(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTransactionDuplicate(this, errorCode, message);
            }
        });
    }

    /**
     * Reads the bank-pay result through the client. The String response is not JSON-encoded, only
     * escaped, before it reaches onBankPaySuccessResult. Compare registration, which writes '1' or
     * '0' through setBankPaySuccessResult.
     */
    @JavascriptInterface
    public final void getBankPaySuccessResult() {
        LogUtilsKt.apayLinkageLogD("JavaScript#getBankPaySuccessResult");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getBankPaySuccessResult(new SublinkageAppApiRequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getBankPaySuccessResult #onSuccess");
                invokeCallback(CallbackFunctionName.BankPaySuccessResult, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getBankPaySuccessResult #onFailure");
                doErrorCallback("getBankPaySuccessResult", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getBankPaySuccessResult #onServerError");
                doErrorCallback("getBankPaySuccessResult", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#getBankPaySuccessResult #onConnectionFailure");
                doErrorCallback("getBankPaySuccessResult", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#getBankPaySuccessResult #onRefreshTokenValidationFailure");
                doErrorCallback("getBankPaySuccessResult", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Answers at once from four values held on the client, with no request and no error path. It
     * builds JSON object text by concatenation and sends it to onMerchantInfoReceived.
     */
    @JavascriptInterface
    public final void getMerchantInfo() {
        LogUtilsKt.apayLinkageLogD("JavaScript#GetMerchantInfo");

        // Example: with merchant name 'Shop', token 'T1', and usePoint and settlementAmount left
        // as '' by requestMpmMerchantInfo, the page gets
        // {"merchantName":"Shop","tradeToken":"T1","usePoint":"","settlementAmount":""}. Every
        // field is written as a JSON string, settlementAmount included.
        String MerchantInfoString = "{\"merchantName\":\"" +
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getMerchantName() +
                "\",\"tradeToken\":\"" +
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getTradeToken() +
                "\",\"usePoint\":\"" +
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getUsePoint() +
                "\",\"settlementAmount\":\"" +
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getSettlementAmount() +
                "\"}";
        // The text is passed as a String, so invokeCallback sends it as is; Gson does not wrap it
        // in a second layer of quotes.
        invokeCallback(CallbackFunctionName.MerchantInfoReceived, MerchantInfoString);
    }

    /**
     * Fetches the pay method through the client. The String response reaches onPayMethodReceived
     * unencoded. This client call and callback name are separate from getPaymentMethod's.
     */
    @JavascriptInterface
    public final void getPayMethod() {
        LogUtilsKt.apayLinkageLogD("JavaScript#getPayMethod");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getPayMethod(new SublinkageAppApiRequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getPayMethod #onSuccess");
                invokeCallback(CallbackFunctionName.PayMethodReceived, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getPayMethod #onFailure");
                doErrorCallback("getPayMethod", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getPayMethod #onServerError");
                doErrorCallback("getPayMethod", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#getPayMethod #onConnectionFailure");
                doErrorCallback("getPayMethod", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#getPayMethod #onRefreshTokenValidationFailure");
                doErrorCallback("getPayMethod", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Fetches the payment method through getPaymentMethod and sends the String to
     * onPaymentMethodReceived unencoded. Failures are tagged 'getPaymentMethod', distinct from
     * 'getPayMethod'.
     */
    @JavascriptInterface
    public final void getPaymentMethod() {
        LogUtilsKt.apayLinkageLogD("JavaScript#getPaymentMethod");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getPaymentMethod(new SublinkageAppApiRequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getPaymentMethod #onSuccess");
                invokeCallback(CallbackFunctionName.PaymentMethodReceived, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getPaymentMethod #onFailure");
                doErrorCallback("getPaymentMethod", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getPaymentMethod #onServerError");
                doErrorCallback("getPaymentMethod", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#getPaymentMethod #onConnectionFailure");
                doErrorCallback("getPaymentMethod", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#getPaymentMethod #onRefreshTokenValidationFailure");
                doErrorCallback("getPaymentMethod", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * One of the four methods that run checkClientInitialized first and then return early while
     * the activity is finishing. In that case no request is made and the page gets no callback of
     * any kind.
     */
    @JavascriptInterface
    public final void getSettlement(String settlementId, String tradeBaseDate) {
        LogUtilsKt.apayLinkageLogD("JavaScript#getSettlement");
        checkClientInitialized();
        // checkClientInitialized finishes the activity when the client is missing, which makes
        // isFinishing true. This return then keeps the next line from touching the client. It also
        // returns when the activity was already finishing for any other reason.
        if (this.activity.isFinishing()) {
            return;
        }
        // The client takes tradeBaseDate first and settlementId second, the reverse of this
        // method's parameter order. The Settlement goes to onSettlementReceived as JSON.
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getSettlement(tradeBaseDate, settlementId, new SublinkageAppApiRequestCallback<Settlement>() {
            @Override
            public void onSuccess(Settlement response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getSettlement #onSuccess");
                invokeCallback(CallbackFunctionName.SettlementReceived, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getSettlement #onFailure");
                doErrorCallback("getSettlement", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getSettlement #onServerError");
                doErrorCallback("getSettlement", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#getSettlement #onConnectionFailure");
                doErrorCallback("getSettlement", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#getSettlement #onRefreshTokenValidationFailure");
                doErrorCallback("getSettlement", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Lists settlements between from and to, which are passed as strings in that order. It has the
     * same initialization and isFinishing guard as getSettlement, and the Settlements result goes
     * to onSettlementsReceived.
     */
    @JavascriptInterface
    public final void getSettlements(String from, String to) {
        LogUtilsKt.apayLinkageLogD("JavaScript#getSettlements");
        checkClientInitialized();
        if (this.activity.isFinishing()) {
            return;
        }
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getSettlements(from, to, new SublinkageAppApiRequestCallback<Settlements>() {
            @Override
            public void onSuccess(Settlements response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getSettlements #onSuccess");
                invokeCallback(CallbackFunctionName.SettlementsReceived, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getSettlements #onFailure");
                doErrorCallback("getSettlements", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#getSettlements #onServerError");
                doErrorCallback("getSettlements", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#getSettlements #onConnectionFailure");
                doErrorCallback("getSettlements", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#getSettlements #onRefreshTokenValidationFailure");
                doErrorCallback("getSettlements", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Hands the account details to the client's gotoBankPay with no callback and no log line. This
     * method itself sends nothing back to the page.
     */
    @JavascriptInterface
    public final void gotoBankPay(String accountNum, String bankCode, String branchCode, String depositType, String accountName) {
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().gotoBankPay(accountNum, bankCode, branchCode, depositType, accountName);
    }

    /**
     * Closes the page after a successful authentication, reporting
     * AUTHENTICATION_SUCCESS_NEW_CUSTOMER when isNewCustomer is true and AUTHENTICATION_SUCCESS
     * otherwise. closeCount is counted here, as in closePage and notifyError, so destroy() reports
     * no second close.
     */
    @JavascriptInterface
    public final void notifyAuthenticationSuccess(boolean isNewCustomer) {
        // Logs only that the call happened; the flag goes straight into choosing the closed
        // reason.
        LogUtilsKt.apayLinkageLogD("JavaScript#notifyAuthenticationSuccess");
        SublinkageAppPageClosedReason reason = isNewCustomer ? SublinkageAppPageClosedReason.AUTHENTICATION_SUCCESS_NEW_CUSTOMER : SublinkageAppPageClosedReason.AUTHENTICATION_SUCCESS;
        SublinkageAppPageEventCallback callback = SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getPageEventCallback();
        if (callback != null) {
            callback.onPageClosed(reason);
        }
        this.closeCount++;
        // finish runs even when no page event callback is set, so the page closes whether or not
        // the host listens.
        this.activity.finish();
    }

    /**
     * Reports an error detected by the page to the host through onPageError rather than
     * onPageClosed. It then counts the error as a close and finishes the activity, so destroy
     * stays silent afterwards. errorCode and message reach the host unchanged, nulls included.
     */
    @JavascriptInterface
    public final void notifyError(String errorCode, String message) {
        // The code and message are logged together, so the log keeps the error even when no host
        // callback is set.
        LogUtilsKt.apayLinkageLogD("JavaScript#notifyError / " + errorCode + " / " + message);
        SublinkageAppPageEventCallback callback = SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getPageEventCallback();
        if (callback != null) {
            callback.onPageError(errorCode, message);
        }
        this.closeCount++;
        this.activity.finish();
    }

    /**
     * Not marked for the bridge, so the page cannot call it; native code passes qrCd on to the
     * page's onQrCodeReaderClosed. A String is sent as is after escaping, and a null qrCd reaches
     * the page as ''.
     */
    public final void onQrCodeReaderClosed(String qrCd) {
        LogUtilsKt.apayLinkageLogD("JavaScript#onQrCodeReaderClosed");
        invokeCallback(CallbackFunctionName.QrCodeReaderClosed, qrCd);
    }

    /**
     * Sends five bank account fields to registerBankAccountInAdvance in the order received. The
     * BankAccountPrepareResult goes to onPreRegistrationFinished, and failures go to onError
     * tagged 'preRegistration'.
     */
    @JavascriptInterface
    public final void preRegistration(String bankCode, String branchCode, String depositType, String accountNo, String kanaName) {
        LogUtilsKt.apayLinkageLogD("JavaScript#preRegistration");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().registerBankAccountInAdvance(bankCode, branchCode, depositType, accountNo, kanaName, new SublinkageAppApiRequestCallback<BankAccountPrepareResult>() {
            @Override
            public void onSuccess(BankAccountPrepareResult response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#preRegistration #onSuccess");
                invokeCallback(CallbackFunctionName.PreRegistrationFinished, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#preRegistration #onFailure");
                doErrorCallback("preRegistration", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#preRegistration #onServerError");
                doErrorCallback("preRegistration", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#preRegistration #onConnectionFailure");
                doErrorCallback("preRegistration", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#preRegistration #onRefreshTokenValidationFailure");
                doErrorCallback("preRegistration", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Starts the QR scanner only when the camera permission is already held. Otherwise it requests
     * the permission and returns without scanning, so the scan starts only on a later call made
     * while the permission is held.
     */
    @JavascriptInterface
    public final void readQrCode() {
        LogUtilsKt.apayLinkageLogD("JavaScript#readQrCode");
        // checkSelfPermission returns 0, which is PERMISSION_GRANTED, when the permission is held,
        // so any other value means the camera may not be used yet.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") != 0) {
            // Activity.requestPermissions exists only from API 23. Below that, this branch
            // requests nothing, and the call ends with no scan and no callback to the page.
            if (Build.VERSION.SDK_INT >= 23) {
                this.activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 99998);
            }
        } else {
            Activity activity = this.activity;
            // The native loading indicator is shown only when the host is a WebViewActivity. The
            // page clears it through stopNativeLoading.
            if (activity instanceof WebViewActivity) {
                ((WebViewActivity) activity).startNativeLoading();
            }
            // IntentIntegrator starts ApCaptureActivity for a result with the beep turned off. The
            // scan result comes back to the activity's onActivityResult, not to this method.
            IntentIntegrator integrator = new IntentIntegrator(this.activity);
            integrator.setCaptureActivity(ApCaptureActivity.class);
            integrator.setBeepEnabled(false);
            integrator.initiateScan();
        }
    }

    /**
     * Starts bank account registration for charging through startBankAccountRegistration. The
     * BankAccountRegisteration response goes to onRegisterChargeFinished as JSON.
     */
    @JavascriptInterface
    public final void registerCharge() {
        LogUtilsKt.apayLinkageLogD("JavaScript#registerCharge");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().startBankAccountRegistration(new SublinkageAppApiRequestCallback<BankAccountRegisteration>() {
            @Override
            public void onSuccess(BankAccountRegisteration response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#registerCharge #onSuccess");
                invokeCallback(CallbackFunctionName.RegisterChargeFinished, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#registerCharge #onFailure");
                doErrorCallback("registerCharge", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#registerCharge #onServerError");
                doErrorCallback("registerCharge", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#registerCharge #onConnectionFailure");
                doErrorCallback("registerCharge", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#registerCharge #onRefreshTokenValidationFailure");
                doErrorCallback("registerCharge", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Passes the bank's six processing values to putBankAccountRegistrationResult and records the
     * outcome with setBankPaySuccessResult. It stores '1' on success and '0' in each of the four
     * failure hooks; the SDK-version-disabled hook stores nothing.
     */
    @JavascriptInterface
    public final void registration(String bankProcessingDate, String bankProcessingTime, String bankProcessingNumber, String accountMethodNo, String processingTime, String transactionId) {
        LogUtilsKt.apayLinkageLogD("JavaScript#registration");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().putBankAccountRegistrationResult(bankProcessingDate, bankProcessingTime, bankProcessingNumber, accountMethodNo, processingTime, transactionId, new SublinkageAppApiRequestCallback<RegisteredBank>() {
            @Override
            public void onSuccess(RegisteredBank response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#registration #onSuccess");
                // The result is stored before the page is called back, so it is already set when
                // onRegistrationFinished runs in the page.
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setBankPaySuccessResult("1");
                invokeCallback(CallbackFunctionName.RegistrationFinished, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#registration #onFailure");
                // '0' is stored before the error callback for the same reason: the page's onError
                // runs after the value is written.
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setBankPaySuccessResult("0");
                doErrorCallback("registration", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#registration #onServerError");
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setBankPaySuccessResult("0");
                doErrorCallback("registration", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#registration #onConnectionFailure");
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setBankPaySuccessResult("0");
                doErrorCallback("registration", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#registration #onRefreshTokenValidationFailure");
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setBankPaySuccessResult("0");
                doErrorCallback("registration", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * isForcedRemove is a string passed through unchanged, and the client decides how to read it.
     * Success carries Unit and is reported through the constant ReleaseBankAccountFinishe, whose
     * value the page sees as onReleaseBankAccountFinished.
     */
    @JavascriptInterface
    public final void releaseBankAccount(String isForcedRemove, String baSequenceNo) {
        LogUtilsKt.apayLinkageLogD("JavaScript#releaseBankAccount");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().releaseBankAccount(isForcedRemove, baSequenceNo, new SublinkageAppApiRequestCallback<Unit>() {
            @Override
            public void onSuccess(Unit response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#releaseBankAccount #onSuccess");
                invokeCallback(CallbackFunctionName.ReleaseBankAccountFinishe, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#releaseBankAccount #onFailure");
                doErrorCallback("releaseBankAccount", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#releaseBankAccount #onServerError");
                doErrorCallback("releaseBankAccount", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#releaseBankAccount #onConnectionFailure");
                doErrorCallback("releaseBankAccount", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#releaseBankAccount #onRefreshTokenValidationFailure");
                doErrorCallback("releaseBankAccount", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Asks the client to remove the stored bank-pay result. The String response goes unencoded to
     * onRemoveBankPaySuccessResult, and failures are tagged 'removeBankPaySuccessResult'.
     */
    @JavascriptInterface
    public final void removeBankPaySuccessResult() {
        LogUtilsKt.apayLinkageLogD("JavaScript#removeBankPaySuccessResult");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().removeBankPaySuccessResult(new SublinkageAppApiRequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#removeBankPaySuccessResult #onSuccess");
                invokeCallback(CallbackFunctionName.RemoveBankPaySuccessResult, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#removeBankPaySuccessResult #onFailure");
                doErrorCallback("removeBankPaySuccessResult", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#removeBankPaySuccessResult #onServerError");
                doErrorCallback("removeBankPaySuccessResult", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#removeBankPaySuccessResult #onConnectionFailure");
                doErrorCallback("removeBankPaySuccessResult", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#removeBankPaySuccessResult #onRefreshTokenValidationFailure");
                doErrorCallback("removeBankPaySuccessResult", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Requests the policy URL for bankCode. The BankPayURL object is sent to
     * onBankPayPolicyURLReceived as Gson JSON, not as bare URL text.
     */
    @JavascriptInterface
    public final void requestBankPayPolicyURL(String bankCode) {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestBankPayPolicyURL");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().requestBankPayPolicyURL(bankCode, new SublinkageAppApiRequestCallback<BankPayURL>() {
            @Override
            public void onSuccess(BankPayURL response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestBankPayPolicyURL #onSuccess");
                invokeCallback(CallbackFunctionName.BankPayPolicyURLReceived, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestBankPayPolicyURL #onFailure");
                doErrorCallback("requestBankPayPolicyURL", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestBankPayPolicyURL #onServerError");
                doErrorCallback("requestBankPayPolicyURL", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestBankPayPolicyURL #onConnectionFailure");
                doErrorCallback("requestBankPayPolicyURL", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestBankPayPolicyURL #onRefreshTokenValidationFailure");
                doErrorCallback("requestBankPayPolicyURL", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Fetches the bank-pay account token. On success it keeps the token's cAccessToken on the
     * client before forwarding the whole token object to the page.
     */
    @JavascriptInterface
    public final void requestBpToken() {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestBpToken");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getBankPayAccountToken(new SublinkageAppApiRequestCallback<BankPayAccountToken>() {
            @Override
            public void onSuccess(BankPayAccountToken response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestBpToken #onSuccess");
                SelmeViaSubLinkageClient client = SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient();
                // The token is stored before invokeCallback, so a client call the page makes from
                // onBpTokenReceived already finds it set on the client. The page still receives
                // the full token object as JSON.
                String cAccessToken = response.getcAccessToken();
                client.setCAccessToken(cAccessToken);
                invokeCallback(CallbackFunctionName.BpTokenReceived, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestBpToken #onFailure");
                doErrorCallback("requestBpToken", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestBpToken #onServerError");
                doErrorCallback("requestBpToken", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestBpToken #onConnectionFailure");
                doErrorCallback("requestBpToken", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestBpToken #onRefreshTokenValidationFailure");
                doErrorCallback("requestBpToken", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Fetches the list of banks available for charging through getAvailableBankList. The
     * AvailableBankList goes to onChargeBankReceived as JSON.
     */
    @JavascriptInterface
    public final void requestChargeBank() {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestChargeBank");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getAvailableBankList(new SublinkageAppApiRequestCallback<AvailableBankList>() {
            @Override
            public void onSuccess(AvailableBankList response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestChargeBank #onSuccess");
                invokeCallback(CallbackFunctionName.ChargeBankReceived, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestChargeBank #onFailure");
                doErrorCallback("requestChargeBank", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestChargeBank #onServerError");
                doErrorCallback("requestChargeBank", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestChargeBank #onConnectionFailure");
                doErrorCallback("requestChargeBank", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestChargeBank #onRefreshTokenValidationFailure");
                doErrorCallback("requestChargeBank", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Fetches the current customer through getCustomerInternal. It has the same initialization and
     * isFinishing guard as getSettlement, and the SubApCustomerInternal goes to
     * onCustomerReceived.
     */
    @JavascriptInterface
    public final void requestCustomer() {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestCustomer[uuid]");
        checkClientInitialized();
        if (this.activity.isFinishing()) {
            return;
        }
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getCustomerInternal(new SublinkageAppApiRequestCallback<SubApCustomerInternal>() {
            @Override
            public void onSuccess(SubApCustomerInternal response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestCustomer #onSuccess");
                invokeCallback(CallbackFunctionName.CustomerReceived, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestCustomer #onFailure");
                doErrorCallback("requestCustomer", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestCustomer #onServerError");
                doErrorCallback("requestCustomer", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestCustomer #onConnectionFailure");
                doErrorCallback("requestCustomer", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestCustomer #onRefreshTokenValidationFailure");
                doErrorCallback("requestCustomer", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Makes the same getMerchantInfo request as requestMpmMerchantInfo, but only forwards the
     * result to onFundraisingMpmMerInfoReceived. Nothing is stored on the client, so a later
     * getMerchantInfo is not affected.
     */
    @JavascriptInterface
    public final void requestFundraisingMpmMerchantInfo(String transactoinToken) {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestFundraisingMpmMerchantInfo");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getMerchantInfo(transactoinToken, new MpmApiRequestCallbackInterceptor<MpmMerchantInfo>() {
            @Override
            public void onSuccess(MpmMerchantInfo response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestFundraisingMpmMerchantInfo #onSuccess");
                invokeCallback(CallbackFunctionName.FundraisingMpmMerInfoReceived, response);
            }

            // Errors are tagged 'requestFundraisingMpmMerchantInfo', so the page can tell them
            // apart from the plain merchant-info request.
            @Override
            public void onError(SublinkageAppCallbackErrorMethod method, String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestFundraisingMpmMerchantInfo #onError");
                doErrorCallback("requestFundraisingMpmMerchantInfo", method, errorCode, message);
            }

            @Override
            public void onAuthorizationFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onAuthorizationFailure(this);
            }

            @Override
            public void onConnectionFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onConnectionFailure(this);
            }

            @Override
            public void onContractApplyFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onContractApplyFailure(this);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onFailure(this, errorCode, message);
            }

            @Override
            public void onMobilePhoneNumberMismatchFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onMobilePhoneNumberMismatchFailure(this);
            }

            @Override
            public void onPaymentAuthorizationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentAuthorizationFailure(this, errorCode, message);
            }

            @Override
            public void onPaymentServiceError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentServiceError(this, errorCode, message);
            }

            @Override
            public void onRefreshTokenValidationFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRefreshTokenValidationFailure(this);
            }

            @Override
            public void onRequestStopped() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRequestStopped(this);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onServerError(this, errorCode, message);
            }

            @Override
            public void onTokenValidationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTokenValidationFailure(this, errorCode, message);
            }

            @Override
            public void onTransactionDuplicate(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTransactionDuplicate(this, errorCode, message);
            }
        });
    }

    /**
     * Looks up the merchant behind a transaction token. On success it also seeds the values that
     * getMerchantInfo reports back.
     */
    @JavascriptInterface
    public final void requestMpmMerchantInfo(String transactoinToken) {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestMpmMerchantInfo");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getMerchantInfo(transactoinToken, new MpmApiRequestCallbackInterceptor<MpmMerchantInfo>() {
            @Override
            public void onSuccess(MpmMerchantInfo response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestMpmMerchantInfo #onSuccess");

                // The name and token are stored, and usePoint and settlementAmount are reset to ''
                // so values from an earlier setMerchantInfo do not carry over. All of this happens
                // before onMpmInfoReceived, so the page may call getMerchantInfo from inside that
                // callback.
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setMerchantName(response.getMerchantName());
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setTradeToken(response.getTradeToken());
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setUsePoint("");
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setSettlementAmount("");
                invokeCallback(CallbackFunctionName.MpmInfoReceived, response);
            }

            @Override
            public void onError(SublinkageAppCallbackErrorMethod method, String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestMpmMerchantInfo #onError");
                doErrorCallback("requestMpmMerchantInfo", method, errorCode, message);
            }

            @Override
            public void onAuthorizationFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onAuthorizationFailure(this);
            }

            @Override
            public void onConnectionFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onConnectionFailure(this);
            }

            @Override
            public void onContractApplyFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onContractApplyFailure(this);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onFailure(this, errorCode, message);
            }

            @Override
            public void onMobilePhoneNumberMismatchFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onMobilePhoneNumberMismatchFailure(this);
            }

            @Override
            public void onPaymentAuthorizationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentAuthorizationFailure(this, errorCode, message);
            }

            @Override
            public void onPaymentServiceError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentServiceError(this, errorCode, message);
            }

            @Override
            public void onRefreshTokenValidationFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRefreshTokenValidationFailure(this);
            }

            @Override
            public void onRequestStopped() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRequestStopped(this);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onServerError(this, errorCode, message);
            }

            @Override
            public void onTokenValidationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTokenValidationFailure(this, errorCode, message);
            }

            @Override
            public void onTransactionDuplicate(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTransactionDuplicate(this, errorCode, message);
            }
        });
    }

    /**
     * Runs the MPM sign-up through doSignupMpm. Success carries Unit, so onMpmSignUpFinished only
     * signals completion; failures reach onError only through this callback's onError.
     */
    @JavascriptInterface
    public final void requestMpmSignUp() {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestMpmSignUp");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().doSignupMpm(new MpmApiRequestCallbackInterceptor<Unit>() {
            @Override
            public void onSuccess(Unit response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestMpmSignUp #onSuccess");
                invokeCallback(CallbackFunctionName.MpmSignUpFinished, response);
            }

            @Override
            public void onError(SublinkageAppCallbackErrorMethod method, String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestMpmSignUp #onError");
                doErrorCallback("requestMpmSignUp", method, errorCode, message);
            }

            @Override
            public void onAuthorizationFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onAuthorizationFailure(this);
            }

            @Override
            public void onConnectionFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onConnectionFailure(this);
            }

            @Override
            public void onContractApplyFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onContractApplyFailure(this);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onFailure(this, errorCode, message);
            }

            @Override
            public void onMobilePhoneNumberMismatchFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onMobilePhoneNumberMismatchFailure(this);
            }

            @Override
            public void onPaymentAuthorizationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentAuthorizationFailure(this, errorCode, message);
            }

            @Override
            public void onPaymentServiceError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onPaymentServiceError(this, errorCode, message);
            }

            @Override
            public void onRefreshTokenValidationFailure() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRefreshTokenValidationFailure(this);
            }

            @Override
            public void onRequestStopped() {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onRequestStopped(this);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onServerError(this, errorCode, message);
            }

            @Override
            public void onTokenValidationFailure(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTokenValidationFailure(this, errorCode, message);
            }

            @Override
            public void onTransactionDuplicate(String errorCode, String message) {
                MpmApiRequestCallbackInterceptor.DefaultImpls.onTransactionDuplicate(this, errorCode, message);
            }
        });
    }

    /**
     * Asks for a one-time code for uuid and paymentMethod. The SubApOneTimeCode goes to
     * onOneTimeCodeReceived as JSON.
     */
    @JavascriptInterface
    public final void requestOneTimeCode(long uuid, String paymentMethod) {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestOneTimeCode[uuid]");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getOneTimeCode(uuid, paymentMethod, new SublinkageAppApiRequestCallback<SubApOneTimeCode>() {
            @Override
            public void onSuccess(SubApOneTimeCode response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestOneTimeCode #onSuccess");
                invokeCallback(CallbackFunctionName.OneTimeCodeReceived, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                // Unlike the other request methods, this one writes the failure's code and message
                // into the log as well.
                LogUtilsKt.apayLinkageLogD("JavaScript#requestOneTimeCode #onFailure errorCode:" + errorCode + " , message:" + message);
                doErrorCallback("requestOneTimeCode", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestOneTimeCode #onServerError errorCode:" + errorCode + " , message:" + message);
                doErrorCallback("requestOneTimeCode", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestOneTimeCode #onConnectionFailure");
                doErrorCallback("requestOneTimeCode", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestOneTimeCode #onRefreshTokenValidationFailure");
                doErrorCallback("requestOneTimeCode", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Fetches the value balance through getValueBalance, with the same initialization and
     * isFinishing guard as getSettlement. The ValueBalance goes to onValueReceived.
     */
    @JavascriptInterface
    public final void requestValue() {
        LogUtilsKt.apayLinkageLogD("JavaScript#requestValue");
        checkClientInitialized();
        if (this.activity.isFinishing()) {
            return;
        }
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getValueBalance(new SublinkageAppApiRequestCallback<ValueBalance>() {
            @Override
            public void onSuccess(ValueBalance response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestValue #onSuccess");
                invokeCallback(CallbackFunctionName.ValueReceived, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestValue #onFailure");
                doErrorCallback("requestValue", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestValue #onServerError");
                doErrorCallback("requestValue", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestValue #onConnectionFailure");
                doErrorCallback("requestValue", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#requestValue #onRefreshTokenValidationFailure");
                doErrorCallback("requestValue", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Resigns the customer through the client. Local client data is cleared only on success.
     */
    @JavascriptInterface
    public final void resignCustomer() {
        LogUtilsKt.apayLinkageLogD("JavaScript#resignCustomer");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().resignCustomer(new SublinkageAppApiRequestCallback<Unit>() {
            @Override
            public void onSuccess(Unit response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#doCustomerResign #onSuccess");
                // doDataClear runs before onResignFinished is called, so the page is told only
                // after the data is gone. The failure hooks never clear anything.
                SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().doDataClear();
                invokeCallback(CallbackFunctionName.ResignFinished, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#resignCustomer #onFailure");
                doErrorCallback("resignCustomer", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#resignCustomer #onServerError");
                doErrorCallback("resignCustomer", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#resignCustomer #onConnectionFailure");
                doErrorCallback("resignCustomer", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#resignCustomer #onRefreshTokenValidationFailure");
                doErrorCallback("resignCustomer", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Only the exact string 'True' brightens the screen; 'true', 'TRUE', null and any other text
     * call updateBrightness(false). The target is the client's WebViewActivity, not this.activity,
     * and nothing happens when the client holds none.
     */
    @JavascriptInterface
    public final void setBrightness(String brighten) {
        WebViewActivity activity;
        if ("True".equals(brighten)) {
            activity = SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getWebViewActivity();
            if (activity == null) {
                return;
            }
            activity.updateBrightness(true);
            return;
        }
        activity = SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().getWebViewActivity();
        if (activity == null) {
            return;
        }
        activity.updateBrightness(false);
    }

    /**
     * Stores the four values on the client for a later getMerchantInfo, with no request and no
     * callback. The log line includes all four values as passed, before nulls are replaced.
     */
    @JavascriptInterface
    public final void setMerchantInfo(String merchantName, String tradeToken, String usePoint, String settlementAmount) {
        LogUtilsKt.apayLinkageLogD("JavaScript#SetMerchantInfo:merchantName:" + merchantName + ",tradeToken:" + tradeToken + ",usePoint:" + usePoint + ",settlementAmount:" + settlementAmount);

        // Each null becomes '' so that a later getMerchantInfo shows an empty field instead of the
        // text null produced by string concatenation.
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setMerchantName(merchantName == null ? "" : merchantName);
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setTradeToken(tradeToken == null ? "" : tradeToken);
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setUsePoint(usePoint == null ? "" : usePoint);
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setSettlementAmount(settlementAmount == null ? "" : settlementAmount);
    }

    /**
     * Saves payMethod through the client's setPayMethod. The String response goes to
     * onPayMethodFinished, which is separate from setPaymentMethod's onSetPaymentMethodFinished.
     */
    @JavascriptInterface
    public final void setPayMethod(String payMethod) {
        LogUtilsKt.apayLinkageLogD("JavaScript#setPayMethod");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setPayMethod(payMethod, new SublinkageAppApiRequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#setPayMethod #onSuccess");
                invokeCallback(CallbackFunctionName.PayMethodFinished, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#setPayMethod #onFailure");
                doErrorCallback("setPayMethod", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#setPayMethod #onServerError");
                doErrorCallback("setPayMethod", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#setPayMethod #onConnectionFailure");
                doErrorCallback("setPayMethod", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#setPayMethod #onRefreshTokenValidationFailure");
                doErrorCallback("setPayMethod", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Saves paymentMethod through the client's setPaymentMethod. The String response goes
     * unencoded to onSetPaymentMethodFinished, and failures are tagged 'setPaymentMethod'.
     */
    @JavascriptInterface
    public final void setPaymentMethod(String paymentMethod) {
        LogUtilsKt.apayLinkageLogD("JavaScript#setPaymentMethod");
        SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient().setPaymentMethod(paymentMethod, new SublinkageAppApiRequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtilsKt.apayLinkageLogD("JavaScript#setPaymentMethod #onSuccess");
                invokeCallback(CallbackFunctionName.SetPaymentMethodFinished, response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#setPaymentMethod #onFailure");
                doErrorCallback("setPaymentMethod", SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
            }

            @Override
            public void onServerError(String errorCode, String message) {
                LogUtilsKt.apayLinkageLogD("JavaScript#setPaymentMethod #onServerError");
                doErrorCallback("setPaymentMethod", SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
            }

            @Override
            public void onConnectionFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#setPaymentMethod #onConnectionFailure");
                doErrorCallback("setPaymentMethod", SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
            }

            @Override
            public void onAuthorizationFailure() {
                LogUtilsKt.apayLinkageLogD("JavaScript#setPaymentMethod #onRefreshTokenValidationFailure");
                doErrorCallback("setPaymentMethod", SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
            }

            @Override
            public void onSdkVersionDisabled() {
                SublinkageAppApiRequestCallback.DefaultImpls.onSdkVersionDisabled(this);
            }
        });
    }

    /**
     * Hides the native loading indicator that readQrCode shows. It does nothing when the host is
     * not a WebViewActivity.
     */
    @JavascriptInterface
    public final void stopNativeLoading() {
        LogUtilsKt.apayLinkageLogD("JavaScript#stopNativeLoading");
        Activity activity = this.activity;
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).stopNativeLoading();
        }
    }

    /**
     * getSelmeViaSubLinkageClient throws Kotlin's UninitializedPropertyAccessException while the
     * client's lateinit value is unset. This catches it, logs the message and finishes the
     * activity instead of letting the bridge call fail. No callback goes to the page; callers
     * learn of the failure through isFinishing.
     */
    public final void checkClientInitialized() {
        try {
            SelmeViaSubLinkageClient.Companion.getSelmeViaSubLinkageClient();
        } catch (UninitializedPropertyAccessException e) {
            LogUtilsKt.apayLinkageLogE("#checkClientInitialized " + e.getMessage());
            this.activity.finish();
        }
    }

    /**
     * Reports a failure to the page's onError with four string arguments: the bridge method name,
     * the error kind's getValue() text, the code and the message. A null code or message becomes
     * ''.
     */
    private final void doErrorCallback(String functionName, SublinkageAppCallbackErrorMethod method, String errorCode, String message) {

        String emptyErrorCode = errorCode == null ? "" : escapeForJs(errorCode);
        String emptyMessage = message == null ? "" : escapeForJs(message);

        // Example: functionName 'bankInput', code 'E1' and message "it's" give javascript:var
        // callbackFunction = onError; callbackFunction('bankInput', '<kind>','E1','it\'s').
        // functionName and the kind text are inserted without escaping, so they must contain no
        // single quote.
        String js = "javascript:" + "var callbackFunction = " + CallbackFunctionName.Error.getValue() + "; " + "callbackFunction('" +
                functionName + "', '" + method.getValue() + "','" + emptyErrorCode + "','" + emptyMessage + "')";

        // The whole script is logged, escaped error code and message included.
        LogUtilsKt.apayLinkageLogD(js);
        // The script goes to EvaluateJsRunnable together with this bridge and is posted to the UI
        // thread, where WebView calls have to be made. invokeCallback does the same for success,
        // with an inline Runnable.
        this.activity.runOnUiThread(new EvaluateJsRunnable(this, js));
    }

    /**
     * A String is sent as is, any other non-null object as Gson JSON, and null as ''. The text is
     * then escaped and passed as one single-quoted argument to the global function the enum names.
     */
    public final void invokeCallback(JavaScript.CallbackFunctionName callbackFunction, Object callbackObject) {
        String callbackObjectString = "";
        if (callbackObject instanceof String) {
            callbackObjectString = (String) callbackObject;
        } else if (callbackObject != null) {
            // A new Gson is created for each call; the JSON is built on the bridge thread, before
            // anything is posted to the UI thread.
            callbackObjectString = new Gson().toJson(callbackObject);
        }

        // Example: ValueReceived with the string a'b gives javascript:var callbackFunction =
        // onValueReceived; callbackFunction('a\'b'). The leading 'javascript:' is parsed as a
        // statement label, so the script runs as written.
        final String js = "javascript:" +
                "var callbackFunction = " + callbackFunction.getValue() + "; " +
                "callbackFunction('" + escapeForJs(callbackObjectString) + "')";
        // Bridge methods and the client's callbacks may run off the main thread, and WebView must
        // be used from the UI thread, so the evaluation is posted there.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The WebView is looked up by id each time, so the bound activity must contain a
                // view with id web_view whenever a callback fires.
                WebView webView = (WebView) JavaScript.this.activity.findViewById(R.id.web_view);
                // The value the script returns is ignored; the page's callback function does all
                // further work.
                webView.evaluateJavascript(js, value -> { });
            }
        });
    }

    // Makes a value safe to place inside a single-quoted JavaScript string literal
    private static String escapeForJs(String value) {
        // The backslash is replaced first. Otherwise the backslash added before a quote would be
        // doubled again, giving \\' and ending the literal early. Example: a\b'c becomes a\\b\'c.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Maps each result to the global function the page must define. Only the value string reaches
     * the page, so a constant's Java name, such as ReleaseBankAccountFinishe, may differ from it
     * without effect. Error, with value onError, is used by doErrorCallback for every failure.
     */
    public static enum CallbackFunctionName {
        MpmSignUpFinished("onMpmSignUpFinished"),
        OneTimeCodeReceived("onOneTimeCodeReceived"),
        QrCodeReaderClosed("onQrCodeReaderClosed"),
        MpmInfoReceived("onMpmInfoReceived"),
        CustomerReceived("onCustomerReceived"),
        CreditCardDeleted("onCreditCardDeleted"),
        MpmPaymentFinished("onMpmPaymentFinished"),
        ResignFinished("onResignFinished"),
        TradeResultReceived("onTradeResultReceived"),
        SettlementsReceived("onSettlementsReceived"),
        SettlementReceived("onSettlementReceived"),
        ValueReceived("onValueReceived"),
        ReleaseBankAccountFinishe("onReleaseBankAccountFinished"),
        CreditCardsChargeFinished("onCreditCardsChargeFinished"),
        ConfirmChargeReceived("onConfirmChargeReceived"),
        BankAccountsChargeFinished("onBankAccountsChargeFinished"),
        RegisterChargeFinished("onRegisterChargeFinished"),
        ChargeBankReceived("onChargeBankReceived"),
        BankInputFinished("onBankInputFinished"),
        PreRegistrationFinished("onPreRegistrationFinished"),
        BpTokenReceived("onBpTokenReceived"),
        RegistrationFinished("onRegistrationFinished"),
        SetPaymentMethodFinished("onSetPaymentMethodFinished"),
        PaymentMethodReceived("onPaymentMethodReceived"),
        PayMethodFinished("onPayMethodFinished"),
        PayMethodReceived("onPayMethodReceived"),
        SetPointAppropriationFinished("onSetPointAppropriationFinished"),
        PointAppropriationReceived("onPointAppropriationReceived"),
        BankPayPolicyURLReceived("onBankPayPolicyURLReceived"),
        BankPaySuccessResult("onBankPaySuccessResult"),
        RemoveBankPaySuccessResult("onRemoveBankPaySuccessResult"),
        Error("onError"),
        GotoBankPayResult("onGotoBankPayResult"),
        MerchantInfoReceived("onMerchantInfoReceived"),
        FundraisingMpmMerInfoReceived("onFundraisingMpmMerInfoReceived");

        /**
         * Inserted unquoted after 'var callbackFunction = ', so it has to be a plain JavaScript
         * identifier that exists in the page when the script runs.
         */
        public final String value;

        CallbackFunctionName(String value) {
            this.value = value;
        }

        /**
         * invokeCallback and doErrorCallback read the value through this getter when building
         * their scripts.
         */
        public final String getValue() {
            return this.value;
        }
    }
}
