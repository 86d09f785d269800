/*
 * Group-click listener for an ExpandableListView keeping a WordGroupFragment; returning true from
 * onGroupClick consumes the click, so the list does not expand or collapse the group itself.
 */
package app.bridge;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.core.app.NativeUtil;

class WordGroupFragment$1 implements ExpandableListView.OnGroupClickListener {
    @Override
    public native boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id);

    final WordGroupFragment fragment;

    static {
        NativeUtil.classes3Ini0(257);
    }

    WordGroupFragment$1(final WordGroupFragment fragment) {
        this.fragment = fragment;
    }
}
