/*
 * BaseQuickAdapter item-click listener bound to an AITranscribeEditActivity. The native
 * onItemClick receives the adapter, the clicked View and the item position, so a single listener
 * can serve every row.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1540);
    }

    public TranscribeItemClickListener(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
