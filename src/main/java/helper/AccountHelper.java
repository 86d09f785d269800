package helper;

import com.altatro.dict.UserSessionApi;

/** Checks on the signed-in account. */
public final class AccountHelper {
    private AccountHelper() {
    }

    /** Whether the signed-in account has been verified; the session keeps that flag. */
    public static boolean isVerified() {
        return UserSessionApi.isVerified();
    }
}
