package tasks;

import com.altatro.dict.activity.login.ResetPasswordActivity;

/** Shows a message of the reset-password screen on the main thread, and closes it if asked. */
public final class ShowMessageTask implements Runnable {
    private final ResetPasswordActivity activity;
    private final String message;
    private final boolean shouldFinish;

    public ShowMessageTask(ResetPasswordActivity activity, String message, boolean shouldFinish) {
        this.activity = activity;
        this.message = message;
        this.shouldFinish = shouldFinish;
    }

    @Override
    public void run() {
        ResetPasswordActivity.showMessage(activity, message, shouldFinish);
    }
}
