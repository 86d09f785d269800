/*
 * Takes group-title clicks from CustomizeExpandableListAdapter for a CustomizedListFragment; the
 * native onTitleClick gets a selected flag and the position of the clicked group in the expandable
 * list.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;

public final class CustomizedGroupTitleListener implements CustomizeExpandableListAdapter.GroupTitleClickListener {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(1029);
    }

    public CustomizedGroupTitleListener(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onTitleClick(boolean selected, int groupPosition);
}
