package com.altatro.dict;

import android.view.View;

/**
 * A tap on a view of a list row, with the row's position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
