package account;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.utils.EuUtil;

import app.ui.ConfirmListener;

/** Asks the user to verify the signed-in account before it syncs. */
public final class VerifyHelper {
    private VerifyHelper() {
    }

    /** Tells the user the account is not verified yet; confirming opens sign-in, where it is verified. */
    public static void showVerifyDialog(final BaseActivity activity) {
        EuUtil.showConfirmDialog(activity, activity.getString(R.string.account_verify_message), new ConfirmListener() {
            @Override
            public void doCancelAction() {
            }

            @Override
            public void doConfirmAction(int dialogId) {
                activity.loginAction();
            }
        });
    }
}
