/*
 * Load-more listener bound to one PublicNoteListActivity; the BaseQuickAdapter calls the native
 * onLoadMoreRequested when the list reaches its end and asks for more items.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    static {
        NativeUtil.classes2Ini0(163);
    }

    public final PublicNoteListActivity activity;

    public PublicNoteLoadMoreListener(PublicNoteListActivity activityVar) {
        this.activity = activityVar;
    }

    @Override
    public final native void onLoadMoreRequested();
}
