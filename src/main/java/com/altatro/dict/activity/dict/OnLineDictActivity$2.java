/*
 * Listens for the result of the color picker that is opened from the add-dictionary dialog. It
 * keeps the activity, the shared one-element color array and the layout it is given, and both of
 * its callbacks are native methods.
 */
package com.altatro.dict.activity.dict;

import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

class OnLineDictActivity$2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OnLineDictActivity activity;
    /**
     * This is the same array object that onConfirmClicked later reads as color[0].
     */
    final int[] perhatian;
    final LinearLayout customView;

    static {
        NativeUtil.classes2Ini0(255);
    }

    OnLineDictActivity$2(final OnLineDictActivity activity, final int[] perhatian, final LinearLayout customView) {
        this.activity = activity;
        this.perhatian = perhatian;
        this.customView = customView;
    }

    @Override
    public native void onCancel(AmbilWarnaDialog dialog);

    @Override
    public native void onOk(AmbilWarnaDialog dialog, int color);

}
