package tasks;

import com.altatro.dict.activity.login.ResetPasswordActivity;

/** Applies the account check's result to the reset-password screen on the main thread. */
public final class ShowStatusTask implements Runnable {
    private final ResetPasswordActivity activity;
    private final boolean success;
    private final String result;

    public ShowStatusTask(ResetPasswordActivity activity, boolean success, String result) {
        this.activity = activity;
        this.success = success;
        this.result = result;
    }

    @Override
    public void run() {
        ResetPasswordActivity.handleCheckResult(activity, success, result);
    }
}
