/*
 * Click listener that captures a PublicNoteListActivity, one PublicDictNote, a Context and the
 * BaseViewHolder of a row, all fixed at construction, for its native onClick method. Because the
 * note and the holder are stored per listener, each instance belongs to a single row.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.PublicDictNote;

public final class PublicNoteHolderClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(184);
    }

    public final PublicNoteListActivity activity;
    public final PublicDictNote note;
    public final Context context;
    public final BaseViewHolder holder;

    public PublicNoteHolderClickListener(PublicNoteListActivity activityVar, PublicDictNote publicDictNote, Context contextVar, BaseViewHolder holderVar) {
        this.activity = activityVar;
        this.note = publicDictNote;
        this.context = contextVar;
        this.holder = holderVar;
    }

    @Override
    public final native void onClick(View view);
}
