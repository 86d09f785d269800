package com.altatro.dict.util;

public class PurchaseUtils {
    public static boolean purchased;

    public static boolean isPurchased() {
        return purchased;
    }
}
