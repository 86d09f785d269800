/*
 * Item-click listener for a BaseQuickAdapter, bound to a BackupRestoreActivity. It keeps the
 * activity and a List of items, and the native onItemClick receives the adapter, the view and the
 * position.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.BackupRestoreActivity;

import java.util.List;

public final class DictActivityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BackupRestoreActivity owner;
    /**
     * Held by reference, so the handler sees the list's contents at click time rather than a copy
     * taken at construction.
     */
    public final List items;

    static {
        NativeUtil.classes2Ini0(177);
    }

    public DictActivityItemClickListener(BackupRestoreActivity owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
