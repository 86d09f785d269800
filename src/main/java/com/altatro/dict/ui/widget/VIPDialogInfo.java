/*
 * Immutable holder of four strings fixed in the constructor and read back through getters; nothing
 * here checks them for null or emptiness.
 */
package com.altatro.dict.ui.widget;

public final class VIPDialogInfo {
    private final String purchaseButtonInfo;
    private final String wantedButtonInfo;
    private final String promo;
    private final String vipKey;

    /**
     * All four parameters are Strings, so swapping two at a call site still compiles.
     */
    public VIPDialogInfo(final String purchaseButtonInfo, final String wantedButtonInfo, final String promo, final String vipKey) {
        this.purchaseButtonInfo = purchaseButtonInfo;
        this.wantedButtonInfo = wantedButtonInfo;
        this.promo = promo;
        this.vipKey = vipKey;
    }

    public final String getPromo() {
        return this.promo;
    }

    public final String getPurchaseButtonInfo() {
        return this.purchaseButtonInfo;
    }

    public final String getVipKey() {
        return this.vipKey;
    }

    public final String getWantedButtonInfo() {
        return this.wantedButtonInfo;
    }
}
