package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

import app.tasks.TaskFailureCallback;

/**
 * Holds the activity strongly, so it stays reachable until this callback itself becomes
 * unreachable.
 */
public final class OfflineTranslationFailureCallback implements TaskFailureCallback {
    public final OfflineTranslationEngineActivity activity;

    static {
        NativeUtil.classes2Ini0(1095);
    }

    @Override
    public final native void onFailure(Exception exception);

    public OfflineTranslationFailureCallback(OfflineTranslationEngineActivity activity) {
        this.activity = activity;
    }
}
