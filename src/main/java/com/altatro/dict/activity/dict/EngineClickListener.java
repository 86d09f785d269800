/*
 * Click listener built for one TranslateEngineOnlineActivity.EngineItem and its EngineAdapter.
 * Both are final, so the native onClick always works on the pair fixed when this listener was
 * made.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class EngineClickListener implements View.OnClickListener {
    public final TranslateEngineOnlineActivity.EngineItem item;
    public final TranslateEngineOnlineActivity.EngineAdapter adapter;

    static {
        NativeUtil.classes2Ini0(1524);
    }

    public EngineClickListener(TranslateEngineOnlineActivity.EngineItem engineItem,
            TranslateEngineOnlineActivity.EngineAdapter engineAdapter) {
        this.item = engineItem;
        this.adapter = engineAdapter;
    }

    @Override
    public final native void onClick(View view);
}
