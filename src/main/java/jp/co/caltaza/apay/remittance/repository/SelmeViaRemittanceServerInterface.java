/*
 * Declares, as one contract, the server operations for charges, remittances, acceptance,
 * whitelists, histories and bill payment. Most methods return void and take their inputs followed
 * by a final callback that is generic in the SDK model it yields, so results arrive through that
 * callback and not as a return value. Operations that yield no data use Kotlin's Unit as the
 * callback type. A few take IRQAppApiCallbackInterceptor instead of IRQAppApiRequestCallback. Six
 * trailing members are synchronous accessors and a clear operation with no callback.
 */
package jp.co.caltaza.apay.remittance.repository;

import java.util.List;

import jp.co.caltaza.apay.remit.sdk.model.AcceptConfirmResult;
import jp.co.caltaza.apay.remit.sdk.model.AcceptExecuteResult;
import jp.co.caltaza.apay.remit.sdk.model.AcceptPasscdCheckResult;
import jp.co.caltaza.apay.remit.sdk.model.AcceptRemitInfoResult;
import jp.co.caltaza.apay.remit.sdk.model.AcceptSettingResult;
import jp.co.caltaza.apay.remit.sdk.model.AccountAcceptDisplayNameResult;
import jp.co.caltaza.apay.remit.sdk.model.AccountWhiteListResult;
import jp.co.caltaza.apay.remit.sdk.model.AutoAcceptSettingResult;
import jp.co.caltaza.apay.remit.sdk.model.AutoAcceptSettingUpdateResult;
import jp.co.caltaza.apay.remit.sdk.model.BankChargeAvailability;
import jp.co.caltaza.apay.remit.sdk.model.BankChargeResult;
import jp.co.caltaza.apay.remit.sdk.model.CreditChargeResult;
import jp.co.caltaza.apay.remit.sdk.model.DisplayNameUpdateResult;
import jp.co.caltaza.apay.remit.sdk.model.MenuHistoryConfirmResult;
import jp.co.caltaza.apay.remit.sdk.model.MenuHistoryInfoResult;
import jp.co.caltaza.apay.remit.sdk.model.PayExecuteResult;
import jp.co.caltaza.apay.remit.sdk.model.PayInfoResult;
import jp.co.caltaza.apay.remit.sdk.model.PaymentDetailResult;
import jp.co.caltaza.apay.remit.sdk.model.PaymentHistorysResult;
import jp.co.caltaza.apay.remit.sdk.model.QRmycodeResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitConfirmResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitDetailResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitDisplayNameResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitExecuteResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitHistoriesResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitHistoryDetailResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitLinkRemitExecuteResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitRecipientCustomerResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitTelNumSearchResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitVersionCheck;
import jp.co.caltaza.apay.remit.sdk.model.RemitterContactCustomerIds;
import jp.co.caltaza.apay.remit.sdk.model.SubApCustomerInternal;
import jp.co.caltaza.apay.remit.sdk.model.TelNumSearchSettingResult;
import jp.co.caltaza.apay.remit.sdk.model.ValueBalance;
import jp.co.caltaza.apay.remit.sdk.model.WhitelistDeleteResult;
import jp.co.caltaza.apay.remit.sdk.model.WhitelistRegisterResult;
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback;
import jp.co.caltaza.apay.remittance.callback.interceptor.IRQAppApiCallbackInterceptor;
import jp.co.caltaza.apay.remittance.model.SubApConfirmRecipientWaitRemit;

import kotlin.Unit;

/**
 * Apart from the trailing accessors, the callback is always the last parameter, so any argument
 * added to a method must go before it.
 */
public interface SelmeViaRemittanceServerInterface {
    /**
     * chargeAmount is an int, while doCreditCardCharge and the remit operations take long amounts,
     * so a long value must be narrowed before it is passed here.
     */
    void doBankCharge(String paymentMethod, int chargeAmount, String sub_accecss_code, IRQAppApiRequestCallback<BankChargeResult> request);
    void getBankChargeAvailability(String topupNoAccountType, IRQAppApiRequestCallback<BankChargeAvailability> request);
    void doCreditCardCharge(long md_amount, int md_check, String md_cardRegId, IRQAppApiRequestCallback<CreditChargeResult> request);
    void checkRemitHistoryUpdate(IRQAppApiRequestCallback<MenuHistoryConfirmResult> request);
    void getAutoAcceptSetting(IRQAppApiRequestCallback<AutoAcceptSettingResult> request);
    void getRecipientDisplayName(String customerId, IRQAppApiRequestCallback<AccountAcceptDisplayNameResult> request);
    void getRemitHistoryDetail(String customerId, IRQAppApiRequestCallback<RemitHistoryDetailResult> request);
    /**
     * Overloads the one-argument form: adding type changes the callback model from
     * RemitHistoryDetailResult to RemitDetailResult, so the callbacks for the two forms are not
     * interchangeable.
     */
    void getRemitHistoryDetail(String customerId, String type, IRQAppApiRequestCallback<RemitDetailResult> request);
    void getRemitWhitelist(IRQAppApiRequestCallback<AccountWhiteListResult> request);
    /**
     * getValueBalance and requestBalaceInfo both deliver a ValueBalance, and their signatures here
     * are identical apart from the name.
     */
    void getValueBalance( IRQAppApiRequestCallback<ValueBalance> request);
    void readQrCode( String scanQrCodeResult, IRQAppApiRequestCallback<RemitRecipientCustomerResult> request);
    /**
     * The result arrives as a WhitelistRegisterResult, whose code and insertFlg are plain strings
     * that the caller must interpret.
     */
    void registerWhiteList(String recipientCustomerId, IRQAppApiRequestCallback<WhitelistRegisterResult> request);
    void requestBalaceInfo(IRQAppApiRequestCallback<ValueBalance> request);
    void requestDisplayName(IRQAppApiRequestCallback<RemitDisplayNameResult> request);
    void requestRecipientInfo(String remitBodyNum, IRQAppApiRequestCallback<RemitRecipientCustomerResult> request);
    /**
     * historyListType and pageNo are passed as given, and the interface sets no bound on pageNo.
     */
    void requestRemitHistoryInfo(String historyListType, int pageNo, IRQAppApiRequestCallback<MenuHistoryInfoResult> request);
    void requestRemitterDisplayName( IRQAppApiRequestCallback<RemitDisplayNameResult> request );
    void searchContactTelNo(String contactTelNo, IRQAppApiRequestCallback<RemitTelNumSearchResult> request);
    /**
     * Unit has a single value, so this callback gives no result data, only a signal that the call
     * completed.
     */
    void showAcceptContentConfirm(String orderId,String myCode,String orderAmount, IRQAppApiRequestCallback<Unit> request);
    /**
     * Takes an IRQAppApiCallbackInterceptor, so callers must supply that type here, as they must
     * for getBillPaymentSettlements, getBillPaymentSettlement and getQRMyCode.
     */
    void showMyCode( IRQAppApiCallbackInterceptor<Unit> request);
    void showRemitMenu(String remitType, String remitVersion, IRQAppApiRequestCallback<Unit> request);
    void updateAutoAcceptSetting(String remitAcceptFlg, IRQAppApiRequestCallback<AutoAcceptSettingUpdateResult> request);
    void updateRemitDisplayName(String remitInputName, IRQAppApiRequestCallback<DisplayNameUpdateResult> request);
    void doVersionCheck( IRQAppApiRequestCallback<RemitVersionCheck> request);
    void cancelRemittance(String remitMngNumber, IRQAppApiRequestCallback<Unit> request);
    /**
     * The boolean is positional, so call sites must pass the flag in this slot between
     * remitManageNo and the callback.
     */
    void confirmAccept(String remitManageNo,boolean autoRemitFlag, IRQAppApiRequestCallback<AcceptConfirmResult> request);
    void confirmRecipientWaitRemit(String remitManageNo,IRQAppApiRequestCallback<SubApConfirmRecipientWaitRemit> request);
    void declineAccept(String remitManageNo,String tmpRemitFlg,IRQAppApiRequestCallback<Unit> request);
    /**
     * The wildcard bound accepts a List of any subtype of RemitterContactCustomerIds without
     * copying it into a new list.
     */
    void deleteRemitWhitelist(List<? extends RemitterContactCustomerIds> customerList, IRQAppApiRequestCallback<WhitelistDeleteResult> request);
    /**
     * Six positional inputs, four of them String, come before the callback; swapping two String
     * arguments still compiles, so callers must keep this exact order.
     */
    void doExecuteRemit( String recipientCustomerId,long md_amount,String md_payPassword,boolean isSingleUse,String custom_label,String remitType,IRQAppApiRequestCallback<RemitExecuteResult> request);
    void executeAccept( String remitManageNo, boolean autoAcceptFlg, IRQAppApiRequestCallback<AcceptExecuteResult> request);
    void executeLinkRemit(long md_amount,String md_payPassword,String linkRemitId,IRQAppApiRequestCallback<RemitLinkRemitExecuteResult> request);
    void getAcceptRemitHistory( IRQAppApiRequestCallback<RemitHistoriesResult> octopusApiRequest);
    void getAcceptSetting( IRQAppApiRequestCallback<AcceptSettingResult> octopusApiRequest);
    void getRemitCustomer( IRQAppApiRequestCallback<SubApCustomerInternal> octopusApiRequest);
    void getRemitInfo(String remitManageNo,boolean isAcceptFlg,IRQAppApiRequestCallback<AcceptRemitInfoResult> octopusApiRequest);
    void getTelNumSearchSetting( IRQAppApiRequestCallback<TelNumSearchSettingResult> octopusApiRequest);
    /**
     * amount is an int here, unlike the long amounts used for remits and credit charges.
     */
    void doBillPayment(String billBarCode,String sub_appAccessKey,int amount,IRQAppApiRequestCallback<PayExecuteResult> request);
    void passcodeCheck(String passCode, String remitTranSeq,IRQAppApiRequestCallback<AcceptPasscdCheckResult> request);
    /**
     * Yields the same AcceptSettingResult as getAcceptSetting, so one handler type can serve both
     * the read and the update.
     */
    void updateAcceptSetting( String acceptFlg, IRQAppApiRequestCallback<AcceptSettingResult> octopusApiRequest);
    void updateTelNumSearchSetting( String searchFlg, IRQAppApiRequestCallback<TelNumSearchSettingResult> octopusApiRequest);
    /**
     * Six positional inputs, five of them String, go before the callback in a fixed order that the
     * compiler cannot check.
     */
    void getBillPaymentSettlements(String reqDateType,String reqYYYYMMDD,String toStoreBarCode,String subApAccessKey,int pageNo,String menuType,IRQAppApiCallbackInterceptor<PaymentHistorysResult> request);
    void showBillPayment(String billBarCode,IRQAppApiRequestCallback<Unit> request);
    void showBillPaymentMenu(IRQAppApiRequestCallback<Unit> request);
    void getPayBBillInfo(String billBarCode,IRQAppApiRequestCallback<PayInfoResult> request);
    void getBillPaymentSettlement(String tradeNo,IRQAppApiCallbackInterceptor<PaymentDetailResult> request);
    void getQRMyCode(IRQAppApiCallbackInterceptor<QRmycodeResult> request);
    void remitConfirm(String remitManageNo, IRQAppApiRequestCallback<RemitConfirmResult> request);
    /**
     * Synchronous accessors with no callback; each set/get pair lets an implementation keep a
     * value between calls.
     */
    void setPayMethod(String payMethod);
    String getPayMethod();
    void setLinkageappCustomerClass(String linkageappCustomerClass);
    String getLinkageappCustomerClass();
    /**
     * Has no matching getter in this interface.
     */
    void setBillPaymentMethod(String billerCode);
    /**
     * Synchronous and callback-free, so its int result comes back directly.
     */
    int doDataClear();
}
