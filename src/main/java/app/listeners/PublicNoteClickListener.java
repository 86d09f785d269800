/*
 * View click listener that binds a PublicNoteListActivity to one PublicDictNote, so each instance
 * serves a single note; the click itself is handled by the native onClick method.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.PublicDictNote;

public final class PublicNoteClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(183);
    }

    public final PublicNoteListActivity activity;
    public final PublicDictNote note;

    public PublicNoteClickListener(PublicNoteListActivity activityVar, PublicDictNote publicDictNote) {
        this.activity = activityVar;
        this.note = publicDictNote;
    }

    @Override
    public final native void onClick(View view);
}
