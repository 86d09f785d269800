/*
 * Failure callback for a Play services Task, tied to an offline translation activity. The native
 * onFailure receives the task's Exception and can use the stored activity.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class OfflineTranslationFailureCallback implements OnFailureListener {
    public final OfflineTranslationEngineActivity activity;

    static {
        // Class-initialization hook, finished before an instance can be created and registered on
        // a task.
        NativeUtil.classes2Ini0(1095);
    }

    @Override
    public final native void onFailure(Exception exception);

    public OfflineTranslationFailureCallback(OfflineTranslationEngineActivity activity) {
        this.activity = activity;
    }
}
