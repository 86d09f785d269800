/*
 * ViewHolder for the annotation list that wraps a row view and keeps a reference to the
 * AnnotateListAdapter that created it.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class AnnotateListActivity$AnnotateListAdapter$1 extends RecyclerView.ViewHolder {
    final AnnotateListActivity.AnnotateListAdapter adapter;

    AnnotateListActivity$AnnotateListAdapter$1(final AnnotateListActivity.AnnotateListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
