/*
 * Pairs each callback object kind with its class name as a string, readable through the public
 * field or getClassName; the two names are distinct.
 */
package jp.co.caltaza.apay.client.enumeration;

import org.jetbrains.annotations.NotNull;

/**
 * コールバックオブジェクトのクラス名(String型)
 */
public enum CallbackObjectType {
    MPM_MERCHANT_INFO("MpmMerchantInfo"),
    MPM_TRADE_RESULT("MpmTradeResult");

    @NotNull
    public final String className;

    CallbackObjectType(@NotNull String className) {
        this.className = className;
    }

    @NotNull
    public final String getClassName() {
        return className;
    }
}
