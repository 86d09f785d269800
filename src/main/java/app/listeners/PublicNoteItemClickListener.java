/*
 * Item-click listener for a BaseQuickAdapter that keeps the PublicNoteListActivity and a
 * PublicNoteListActivity$configAdapter$2 object, both set in the constructor; the native
 * onItemClick receives the adapter, the clicked view and the position.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.activity.dict.PublicNoteListActivity$configAdapter$2;

public final class PublicNoteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    static {
        NativeUtil.classes2Ini0(170);
    }

    public final PublicNoteListActivity activity;
    public final PublicNoteListActivity$configAdapter$2 handler;

    public PublicNoteItemClickListener(PublicNoteListActivity activityVar, PublicNoteListActivity$configAdapter$2 handlerVar) {
        this.activity = activityVar;
        this.handler = handlerVar;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
