/*
 * Click listener with no state; each click is handled only by its onClick.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class DefaultClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1903);
    }

    @Override
    public final native void onClick(View v);
}
