/*
 * Receives the color picker's result for the dictionary detail screen. It keeps the activity and
 * the layout given to it, and both callbacks, cancel and OK with the chosen color, are native
 * methods.
 */
package com.altatro.dict.activity.dict;

import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

class OnlineDictDetailActivity$1 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OnlineDictDetailActivity activity;
    final LinearLayout customView;

    static {
        NativeUtil.classes2Ini0(209);
    }

    OnlineDictDetailActivity$1(final OnlineDictDetailActivity activity, final LinearLayout customView) {
        this.activity = activity;
        this.customView = customView;
    }

    @Override
    public native void onCancel(AmbilWarnaDialog dialog);

    @Override
    public native void onOk(AmbilWarnaDialog dialog, int color);

}
