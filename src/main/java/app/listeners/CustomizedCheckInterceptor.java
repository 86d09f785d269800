/*
 * TreeAdapter selection listener for a CustomizedListFragment; the native onItemSelected gets the
 * tree item and its new checked state and hands a boolean result back to the adapter.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

import app.card.TreeAdapter;

public final class CustomizedCheckInterceptor implements TreeAdapter.OnSelectListener {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(1230);
    }

    public CustomizedCheckInterceptor(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native boolean onItemSelected(TreeAdapter.TreeItem item, boolean isChecked);
}
