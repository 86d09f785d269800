/*
 * Click listener for a category row's edit control, holding the category adapter and the
 * CategoryNode that row shows so the click acts on that one node.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.codec.CategoryNode;

public final class StudyCategoryEditClickListener implements View.OnClickListener {
    public final StudyCategoryListActivity.CategoryAdapter adapter;
    /**
     * Node to edit when the control is clicked.
     */
    public final CategoryNode item;

    static {
        NativeUtil.classes2Ini0(1941);
    }

    public StudyCategoryEditClickListener(StudyCategoryListActivity.CategoryAdapter adapter, CategoryNode item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final native void onClick(View v);
}
