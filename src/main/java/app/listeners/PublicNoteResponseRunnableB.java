/*
 * Runnable holding a PublicNoteListActivity and one DictNotesResponse, both fixed at construction,
 * for its native run method; NativeUtil.classes2Ini0 runs when the class is initialized.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.DictNotesResponse;

public final class PublicNoteResponseRunnableB implements Runnable {
    static {
        NativeUtil.classes2Ini0(176);
    }

    public final PublicNoteListActivity activity;
    public final DictNotesResponse response;

    public PublicNoteResponseRunnableB(PublicNoteListActivity activityVar, DictNotesResponse dictNotesResponse) {
        this.activity = activityVar;
        this.response = dictNotesResponse;
    }

    @Override
    public final native void run();
}
