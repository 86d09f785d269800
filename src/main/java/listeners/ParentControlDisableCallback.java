package listeners;

import com.altatro.dict.activity.pref.ParentControlActivity;

import app.ui.PasswordGate;

/** UnlockCallback of ParentControlActivity's disable dialog: hands the result to onDisableResult. */
public final class ParentControlDisableCallback implements PasswordGate.UnlockCallback {
    public final ParentControlActivity activity;

    public ParentControlDisableCallback(ParentControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean ok) {
        ParentControlActivity.onDisableResult(activity, ok);
    }
}
