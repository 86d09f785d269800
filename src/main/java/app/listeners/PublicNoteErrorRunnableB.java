/*
 * Runnable pairing one PublicNoteListActivity with one Exception, both set by the constructor, and
 * passing them to the native run method when it executes.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteErrorRunnableB implements Runnable {
    static {
        NativeUtil.classes2Ini0(186);
    }

    public final PublicNoteListActivity activity;
    public final Exception error;

    public PublicNoteErrorRunnableB(PublicNoteListActivity activityVar, Exception exc) {
        this.activity = activityVar;
        this.error = exc;
    }

    @Override
    public final native void run();
}
