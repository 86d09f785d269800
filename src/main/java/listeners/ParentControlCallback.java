package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.ParentControlActivity;

import app.ui.PasswordGate;

/**
 * Unlock callback for PasswordGate that forwards the outcome to the static
 * ParentControlActivity.onEnableResult together with the captured activity.
 */
public final class ParentControlCallback implements PasswordGate.UnlockCallback {
    public final ParentControlActivity activity;

    static {
        NativeUtil.classes2Ini0(121);
    }

    public ParentControlCallback(ParentControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean ok) {
        // ok is passed through unchanged, so the helper alone decides what a failed or successful
        // unlock does.
        ParentControlActivity.onEnableResult(activity, ok);
    }
}
