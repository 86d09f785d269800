/*
 * Checked-change listener for one row of CategoryListFragment.CategoryAdapter. It keeps the
 * adapter, the row's CategoryItem and its CheckBox, so the native handler can reach all three when
 * the box toggles. The class is package-private, so only app.listeners code creates it.
 */
package app.listeners;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CategoryCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CategoryListFragment.CategoryAdapter adapter;
    final CategoryItem item;
    final CheckBox box;

    static {
        NativeUtil.classes2Ini0(1621);
    }

    CategoryCheckChangeListener(final CategoryListFragment.CategoryAdapter adapter, final CategoryItem item, final CheckBox box) {
        this.adapter = adapter;
        this.item = item;
        this.box = box;
    }

    @Override
    public native void onCheckedChanged(CompoundButton compoundButton, boolean b);
}
