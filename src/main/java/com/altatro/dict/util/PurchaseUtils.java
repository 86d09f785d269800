package com.altatro.dict.util;

/**
 * Purchase state. No purchase can be made in this build, so nothing counts as purchased.
 */
public class PurchaseUtils {
    public static boolean isPurchased() {
        return false;
    }
}
