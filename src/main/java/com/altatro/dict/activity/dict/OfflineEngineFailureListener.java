/*
 * A Play services task failure listener. onFailure receives the exception that failed the task,
 * together with the activity and callback captured at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.google.android.gms.tasks.OnFailureListener;

public final class OfflineEngineFailureListener implements OnFailureListener {
    public final OfflineTranslationEngineActivity activity;
    public final OfflineTranslationEngineActivity.OfflineEngineCallback callback;

    static {
        NativeUtil.classes2Ini0(1003);
    }

    /**
     * Both references are stored as given, and the constructor does no null check.
     */
    public OfflineEngineFailureListener(OfflineTranslationEngineActivity activity, OfflineTranslationEngineActivity.OfflineEngineCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final native void onFailure(Exception error);
}
