/*
 * Pairs each callback object kind with a class-name string held in className and returned by
 * getClassName.
 */
package jp.co.caltaza.apay.sublinkage.enumeration;

public enum CallbackObjectType {

    MPM_MERCHANT_INFO("MpmMerchantInfo"),
    MPM_TRADE_RESULT("MpmTradeResult"),
    ;

    public final String className;

    CallbackObjectType(String className) {
        this.className = className;
    }

    public final String getClassName() {
        return className;
    }
}
