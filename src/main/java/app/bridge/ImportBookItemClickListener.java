/*
 * List item click handler for a BaseQuickAdapter with no fields of its own, so the native
 * onItemClick gets only the adapter, view and position.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ImportBookItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    static {
        NativeUtil.classes3Ini0(67);
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
