/*
 * A click listener that captures three references when it is built: the card adapter, a
 * RootCardView and a LinearLayout container; its native onClick receives the clicked view along
 * with these fixed references.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

public final class WordCardRootLayoutClickListener implements View.OnClickListener {
    public final WordCardPlayActivity.CardAdapter adapter;
    public final RootCardView cardView;
    public final LinearLayout container;

    public WordCardRootLayoutClickListener(WordCardPlayActivity.CardAdapter adapter, RootCardView cardView, LinearLayout container) {
        this.adapter = adapter;
        this.cardView = cardView;
        this.container = container;
    }

    static {
        NativeUtil.classes2Ini0(1688);
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);
}
