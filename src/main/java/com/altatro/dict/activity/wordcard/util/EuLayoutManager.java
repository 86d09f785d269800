package com.altatro.dict.activity.wordcard.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The layout manager of the word-card list: cards in a horizontal row.
 */
public class EuLayoutManager extends LinearLayoutManager {
    public EuLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
