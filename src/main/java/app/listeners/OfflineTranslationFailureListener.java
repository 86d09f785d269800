/*
 * Failure listener for a Play services Task that keeps an offline translation activity. The
 * failing Exception is passed to the native onFailure.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class OfflineTranslationFailureListener implements OnFailureListener {
    public final OfflineTranslationEngineActivity activity;

    static {
        // Runs once at class initialization, before any listener object exists.
        NativeUtil.classes2Ini0(1109);
    }

    @Override
    public final native void onFailure(Exception exception);

    public OfflineTranslationFailureListener(OfflineTranslationEngineActivity activity) {
        this.activity = activity;
    }
}
