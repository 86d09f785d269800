/*
 * Runnable holding one PublicNoteListActivity for its native run method, with
 * NativeUtil.classes2Ini0 called during class initialization.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteRefreshRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(1739);
    }

    public final PublicNoteListActivity activity;

    public PublicNoteRefreshRunnable(PublicNoteListActivity activityVar) {
        this.activity = activityVar;
    }

    @Override
    public final native void run();
}
