package com.altatro.dict.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.altatro.dict.R;

/**
 * A row of the item management list: name, checkbox and drag handle.
 */
public class ItemViewHolder extends BaseRecycleAdapter.ViewHolder {
    public final TextView nameView;
    public final CheckBox checkBox;
    public final View dragHandle;

    public ItemViewHolder(View view) {
        super(view);
        nameView = view.findViewById(R.id.list_title);
        checkBox = view.findViewById(R.id.list_checkbox);
        dragHandle = view.findViewById(R.id.list_drag);
        listenTo(checkBox);
        listenTo(dragHandle);
    }

    public void setName(String name) {
        nameView.setText(name);
    }
}
