package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

import app.tasks.TaskFailureCallback;

/**
 * Same fields and interface as OfflineTranslationFailureCallback, but its static block passes a
 * different number to classes2Ini0.
 */
public final class OfflineTranslationFailureListener implements TaskFailureCallback {
    public final OfflineTranslationEngineActivity activity;

    static {
        NativeUtil.classes2Ini0(1109);
    }

    @Override
    public final native void onFailure(Exception exception);

    public OfflineTranslationFailureListener(OfflineTranslationEngineActivity activity) {
        this.activity = activity;
    }
}
