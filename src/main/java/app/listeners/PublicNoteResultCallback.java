/*
 * ResultCallback tied to one note row: it keeps the PublicNoteListActivity, the PublicDictNote and
 * the BaseViewHolder that shows it, so each success flag and message reaching the native onResult
 * comes with the row it belongs to.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.PublicDictNote;

public final class PublicNoteResultCallback implements ResultCallback {
    static {
        NativeUtil.classes2Ini0(172);
    }

    public final PublicNoteListActivity activity;
    public final PublicDictNote note;
    public final BaseViewHolder holder;

    public PublicNoteResultCallback(PublicNoteListActivity activityVar, PublicDictNote publicDictNote, BaseViewHolder holderVar) {
        this.activity = activityVar;
        this.note = publicDictNote;
        this.holder = holderVar;
    }

    @Override
    public final native void onResult(boolean isSuccess, String message);
}
