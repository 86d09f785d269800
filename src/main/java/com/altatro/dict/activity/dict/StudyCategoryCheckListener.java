/*
 * Check-change listener that ties one CategoryNode to the StudyCategoryListActivity category
 * adapter, so toggling that row's check box reports the node and its new checked state.
 */
package com.altatro.dict.activity.dict;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import app.codec.CategoryNode;

public final class StudyCategoryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final StudyCategoryListActivity.CategoryAdapter adapter;
    /**
     * Category shown in the row whose check box this listener watches.
     */
    public final CategoryNode item;

    static {
        NativeUtil.classes2Ini0(1893);
    }

    public StudyCategoryCheckListener(StudyCategoryListActivity.CategoryAdapter adapter, CategoryNode item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
