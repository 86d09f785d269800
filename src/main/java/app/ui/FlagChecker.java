package app.ui;

import com.altatro.dict.UserSessionApi;
import com.altatro.dict.util.PurchaseUtils;

/** What the screens check of the signed-in user: the session token and the purchase state. */
public final class FlagChecker {

    private static Boolean purchased;

    private FlagChecker() {
    }

    public static String getUserToken() {
        return UserSessionApi.getUserToken();
    }

    public static boolean isPurchased() {
        if (purchased == null) {
            purchased = PurchaseUtils.isPurchased();
        }
        return purchased;
    }

    /** Forgets the cached state, after the user signs in or out. */
    public static void reset() {
        purchased = null;
    }
}
