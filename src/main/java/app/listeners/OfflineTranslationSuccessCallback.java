/*
 * Success callback for a Play services Task. The class implements the raw OnSuccessListener type,
 * so the result arrives as an untyped Object that the native onSuccess must interpret.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class OfflineTranslationSuccessCallback implements OnSuccessListener {
    public final OfflineTranslationEngineActivity activity;

    static {
        // Runs once at class initialization, before any instance exists.
        NativeUtil.classes2Ini0(1092);
    }

    @Override
    public final native void onSuccess(Object success);

    public OfflineTranslationSuccessCallback(OfflineTranslationEngineActivity activity) {
        this.activity = activity;
    }
}
