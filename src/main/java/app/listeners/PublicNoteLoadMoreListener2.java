/*
 * Load-more listener for a BaseQuickAdapter list in a PublicNoteListActivity; onLoadMoreRequested
 * takes no arguments and is native, so the activity field is its only Java-side context.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteLoadMoreListener2 implements BaseQuickAdapter.RequestLoadMoreListener {
    public final PublicNoteListActivity activity;

    static { NativeUtil.classes2Ini0(1823);}

    public PublicNoteLoadMoreListener2(final PublicNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onLoadMoreRequested();
}
