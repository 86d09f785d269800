/*
 * A view click listener that keeps the card adapter it was built with; its onClick is native, so
 * the click handling runs outside Java.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardClickListener implements View.OnClickListener {
    public final WordCardPlayActivity.CardAdapter adapter;

    public WordCardClickListener(WordCardPlayActivity.CardAdapter adapter) {
        this.adapter = adapter;
    }

    static {
        // Runs once when the class loads, before any onClick call.
        NativeUtil.classes2Ini0(1707);
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);
}
