/*
 * This fragment listener stores only a TextView, not the activity, so its two native handlers can
 * reach that view but no other screen state.
 */
package com.altatro.recite.ui;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class ReciteWordRecommendArticleActivity$2 implements AIWordsToArticleFragment.Listener {
    final TextView textView;

    static {
        NativeUtil.classes3Ini0(225);
    }

    ReciteWordRecommendArticleActivity$2(TextView textView) {
        this.textView = textView;
    }

    @Override
    public native void Ϳ();

    @Override
    public native void Ԩ();
}
