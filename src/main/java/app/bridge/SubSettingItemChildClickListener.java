/*
 * Child-view click listener for a BaseQuickAdapter that holds one SubSettingActivity.
 * onItemChildClick receives the adapter, the tapped child view and the item's position.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(390);
    }

    public SubSettingItemChildClickListener(SubSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemChildClick(BaseQuickAdapter adapter, View view, int i);
}
