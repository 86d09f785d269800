/*
 * Click listener for one annotation row, holding the adapter plus the id, model and text captured
 * when it was made; onClick is native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AnnotateModel;

class AnnotateListActivity$AnnotateListAdapter$2 implements View.OnClickListener {
    final AnnotateListActivity.AnnotateListAdapter adapter;

    final String id;

    final AnnotateModel model;

    final String text;

    static {
        NativeUtil.classes2Ini0(912);
    }

    @Override
    public native void onClick(View v);

    /**
     * The values are stored in final fields at construction, so later changes to the adapter's
     * lists do not alter what this listener holds.
     */
    AnnotateListActivity$AnnotateListAdapter$2(final AnnotateListActivity.AnnotateListAdapter adapter, final String id,
            final AnnotateModel model, final String text) {
        this.adapter = adapter;
        this.id = id;
        this.model = model;
        this.text = text;
    }
}
