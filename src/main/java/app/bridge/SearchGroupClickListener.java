/*
 * Package-private group-click listener for an ExpandableListView, bound to one
 * ReciteSearchFragment. onGroupClick is native. By Android's contract, returning true marks the
 * click as handled and skips the default expand or collapse.
 */
package app.bridge;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.core.app.NativeUtil;

class SearchGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final ReciteSearchFragment fragment;

    @Override
    public native boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j);

    static {
        NativeUtil.classes3Ini0(589);
    }

    SearchGroupClickListener(final ReciteSearchFragment reciteSearchFragment) {
        this.fragment = reciteSearchFragment;
    }
}
