/*
 * Runnable that captures a public note, the note list activity, a list view holder and a flag. Run
 * is native and takes no arguments, so these fields are its only Java-side inputs.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.PublicDictNote;

public final class PublicNoteRefreshRunnable2 implements Runnable {
    public final PublicNoteListActivity activity;
    public final boolean flag;
    public final BaseViewHolder holder;
    public final PublicDictNote note;

    static {
        // Class-initialization hook that finishes before construction.
        NativeUtil.classes2Ini0(1730);
    }

    @Override
    public final native void run();

    /**
     * The note comes first among the arguments, though it is declared last among the fields.
     */
    public PublicNoteRefreshRunnable2(PublicDictNote note, PublicNoteListActivity activity, BaseViewHolder holder, boolean flag) {
        this.note = note;
        this.activity = activity;
        this.holder = holder;
        this.flag = flag;
    }
}
