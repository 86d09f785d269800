/*
 * Success listener holding an offline translation activity. The raw OnSuccessListener type means
 * the task result reaches the native onSuccess as a plain Object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class OfflineTranslationSuccessListener implements OnSuccessListener {
    public final OfflineTranslationEngineActivity activity;

    static {
        // Class-initialization hook, run before construction.
        NativeUtil.classes2Ini0(1094);
    }

    @Override
    public final native void onSuccess(Object success);

    public OfflineTranslationSuccessListener(OfflineTranslationEngineActivity activity) {
        this.activity = activity;
    }
}
