/*
 * Receives changes in the selected-word count from CustomizeExpandableListAdapter for a
 * CustomizedListFragment; the native onWordSelectedChange gets only the new count as an int, with
 * no word identities.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;

public final class CustomizedWordSelectListener implements CustomizeExpandableListAdapter.WordSelectedChangeListener {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(89);
    }

    public CustomizedWordSelectListener(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onWordSelectedChange(int count);
}
