package app.ui;

import com.altatro.dict.util.PurchaseUtils;

import app.prefs.BaseApplication;

/**
 * Membership and network answers that decide whether paid-content and upgrade dialogs show.
 * Membership is whatever the purchase state says; nothing here grants it.
 */
public class NativeDialogHelper {

    public static boolean hasPurchased() {
        return PurchaseUtils.isPurchased();
    }

    public static boolean isVip() {
        return PurchaseUtils.isPurchased();
    }

    public static boolean checkActive() {
        return PurchaseUtils.isPurchased();
    }

    public static boolean isOffline() {
        return BaseApplication.appContext == null || !HostCheck.isNetworkAvailable(BaseApplication.appContext);
    }

    // The about entry carries the version suffix only for members.
    public static boolean isVersionShown() {
        return PurchaseUtils.isPurchased();
    }
}
