/*
 * Row click listener for CategoryListFragment's adapter. It keeps the adapter and the row's
 * CheckBox, so a tap anywhere on the row is handled with that box in reach. The class is
 * package-private.
 */
package app.listeners;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.app.NativeUtil;

class CategoryRowClickListener implements View.OnClickListener {
    final CategoryListFragment.CategoryAdapter adapter;
    final CheckBox box;

    static {
        NativeUtil.classes2Ini0(1633);
    }

    CategoryRowClickListener(final CategoryListFragment.CategoryAdapter adapter, final CheckBox box) {
        this.adapter = adapter;
        this.box = box;
    }

    @Override
    public native void onClick(View view);
}
