/*
 * ResultCallback bound to one PublicNoteListActivity; its native onResult receives a success flag
 * and a message string, and the target activity is fixed at construction.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

import callbacks.ResultCallback;

public final class PublicNoteActivityCallback implements ResultCallback {
    static {
        NativeUtil.classes2Ini0(171);
    }

    public final PublicNoteListActivity activity;

    public PublicNoteActivityCallback(PublicNoteListActivity activityVar) {
        this.activity = activityVar;
    }

    @Override
    public final native void onResult(boolean isSuccess, String message);
}
