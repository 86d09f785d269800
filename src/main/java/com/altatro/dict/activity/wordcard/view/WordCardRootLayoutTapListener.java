/*
 * Holds the card adapter, a RootCardView and a root LinearLayout, all final, for its native
 * onClick; it has the same shape as the other root-layout click listener but passes its own
 * constant to NativeUtil.classes2Ini0 when the class loads.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

public final class WordCardRootLayoutTapListener implements View.OnClickListener {
    public final WordCardPlayActivity.CardAdapter adapter;
    public final RootCardView cardView;
    public final LinearLayout root;

    public WordCardRootLayoutTapListener(WordCardPlayActivity.CardAdapter adapter, RootCardView cardView, LinearLayout root) {
        this.adapter = adapter;
        this.cardView = cardView;
        this.root = root;
    }

    static {
        NativeUtil.classes2Ini0(1666);
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);
}
