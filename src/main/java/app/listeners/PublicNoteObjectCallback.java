/*
 * Routes a loading result to the UI thread of one PublicNoteListActivity: success posts
 * PublicNoteResponseRunnableA with the response, and failure posts PublicNoteErrorRunnableC with
 * the exception.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.DictNotesResponse;

import callbacks.ResultCallback2;

public final class PublicNoteObjectCallback implements ResultCallback2 {
    static {
        NativeUtil.classes2Ini0(166);
    }

    public final PublicNoteListActivity activity;

    public PublicNoteObjectCallback(PublicNoteListActivity activityVar) {
        this.activity = activityVar;
    }

    @Override
    public final void onResult(boolean isSuccess, Object result) {
        // The type of result depends on isSuccess, a DictNotesResponse on success and an Exception
        // otherwise; any other type throws ClassCastException at the cast.
        if (isSuccess) {
            activity.runOnUiThread(new PublicNoteResponseRunnableA(activity, (DictNotesResponse) result));
        } else {
            activity.runOnUiThread(new PublicNoteErrorRunnableC(activity, (Exception) result));
        }
    }
}
