/*
 * Holds the server addresses and wallet identification strings a client is set up with, all fixed
 * at construction, plus two linkage identifiers that stay null until their setters are called. The
 * getters only return the public fields, so callers may use either form. The six constructor
 * values cannot change afterward, while the two linkage fields can be reassigned at any time.
 */
package jp.co.caltaza.apay.client;

import org.jetbrains.annotations.NotNull;

public final class SelmeViaServerClientConstants {
    public final String baseUrl;
    public final String apiBaseUrl;
    public final String wsApiBaseUrl;
    public final String wsWalletTenantAgent;
    public final String wsWalletAppName;
    public final String wsWalletAppVer;
    /**
     * Mutable and not set by the constructor, so it reads null until setLinkageappId is called;
     * the same holds for linkageappCustomerId.
     */
    public String linkageappId;
    public String linkageappCustomerId;

    /**
     * The NotNull annotations state the contract only; the constructor stores each argument as
     * given without checking it.
     */
    public SelmeViaServerClientConstants(
            @NotNull String baseUrl,
            @NotNull String apiBaseUrl,
            @NotNull String wsApiBaseUrl,
            @NotNull String wsWalletTenantAgent,
            @NotNull String wsWalletAppName,
            @NotNull String wsWalletAppVer) {
        this.baseUrl = baseUrl;
        this.apiBaseUrl = apiBaseUrl;
        this.wsApiBaseUrl = wsApiBaseUrl;
        this.wsWalletTenantAgent = wsWalletTenantAgent;
        this.wsWalletAppName = wsWalletAppName;
        this.wsWalletAppVer = wsWalletAppVer;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public final String getWsApiBaseUrl() {
        return wsApiBaseUrl;
    }

    public final String getWsWalletTenantAgent() {
        return wsWalletTenantAgent;
    }

    public final String getWsWalletAppName() {
        return wsWalletAppName;
    }

    public final String getWsWalletAppVer() {
        return wsWalletAppVer;
    }

    public final String getLinkageappId() {
        return linkageappId;
    }

    public final void setLinkageappId(String linkageappId) {
        this.linkageappId = linkageappId;
    }

    public final String getLinkageappCustomerId() {
        return linkageappCustomerId;
    }

    public final void setLinkageappCustomerId(String linkageappCustomerId) {
        this.linkageappCustomerId = linkageappCustomerId;
    }
}
