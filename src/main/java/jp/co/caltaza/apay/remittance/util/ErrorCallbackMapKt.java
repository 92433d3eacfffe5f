/*
 * Maps callback method names to error codes, so an operation's code can be found by its name. The
 * map is built once at class load with Kotlin's mapOf, which keeps the order in which the pairs
 * are listed. Callers reach it through the public static field or through getErrorCallbackMap, and
 * both give the same instance. Several names share a code, such as requestDisplayName and
 * requestRemitterDisplayName with A13H6405, so a code cannot be traced back to a single name.
 */
package jp.co.caltaza.apay.remittance.util;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ErrorCallbackMapKt {
    /**
     * Each key appears once, so no pair overrides another. A name that is absent makes Map.get
     * return null, so callers need a fallback for unknown names. Remittance operations use codes
     * starting A13H64, and the bill payment operations at the end use codes starting A13H22.
     */
    public static final Map<String, String> errorCallbackMap = MapsKt.mapOf(TuplesKt.to("requestDisplayName", "A13H6405"), TuplesKt.to("updateDisplayName", "A13H6406"), TuplesKt.to("displayNameUpdate", "A13H6406"), TuplesKt.to("requestTelephoneNumberSearchSetting", "A13H6407"), TuplesKt.to("requestTelephoneNumberSettingUpdate", "A13H6408"), TuplesKt.to("searchContactTelNo", "A13H6417"), TuplesKt.to("getAcceptSetting", "A13H6409"), TuplesKt.to("updateAcceptSetting", "A13H6410"), TuplesKt.to("getAutoAcceptSetting", "A13H6413"), TuplesKt.to("updateAutoAcceptSetting", "A13H6414"), TuplesKt.to("requestReceiveSetting", "A13H6409"), TuplesKt.to("requestAutoReceiveSetting", "A13H6413"), TuplesKt.to("getWhiteList", "A13H6446"), TuplesKt.to("deleteWhiteList", "A13H6412"), TuplesKt.to("registerWhiteList", "A13H6411"), TuplesKt.to("getHistoryDetail", "A13H6437"), TuplesKt.to("requestRemitHistoryInfo", "A13H6404"), TuplesKt.to("checkRemitHistoryUpdate", "A13H6450"), TuplesKt.to("requestRemitHistoryDetailInfo", "A13H6416"), TuplesKt.to("getRemitHistoryDetail", "A13H6416"), TuplesKt.to("requestAccepts", "A13H6424"), TuplesKt.to("requestRemitHistory", "A13H6404"), TuplesKt.to("executeAccept", "A13H6428"), TuplesKt.to("checkPassCd", "A13H6427"), TuplesKt.to("declineAccept", "A13H6432"), TuplesKt.to("requestRecipientDisplayName", "A13H6447"), TuplesKt.to("confirmAccept", "A13H6426"), TuplesKt.to("checkRemit", "A13H6421"), TuplesKt.to("cancelRemit", "A13H6434"), TuplesKt.to("executeRemit", "A13H6419"), TuplesKt.to("requestRemitInfo", "A13H6425"), TuplesKt.to("executeLinkRemit", "A13H6422"), TuplesKt.to("requestRemitterDisplayName", "A13H6405"), TuplesKt.to("generateMyCode", "A13H6415"), TuplesKt.to("requestRecipientInfo", "A13H6418"), TuplesKt.to("getRemitCustomer", "A13H6464"), TuplesKt.to("requestBalanceInfo", "A13H6465"), TuplesKt.to("requestValue", "A13H6465"), TuplesKt.to("creditCardsCharge", "A13H6466"), TuplesKt.to("confirmCharge", "A13H6467"), TuplesKt.to("bankAccountsCharge", "A13H6468"), TuplesKt.to("doBillPayment", "A13H2204"), TuplesKt.to("getPayBBillInfo", "A13H2203"), TuplesKt.to("getBillPaymentSettlements", "A13H2202"), TuplesKt.to("getBillPaymentSettlement", "A13H2205"));

    /**
     * Returns the shared map object itself, not a copy.
     */
    public static final Map<String, String> getErrorCallbackMap() {
        return errorCallbackMap;
    }
}
