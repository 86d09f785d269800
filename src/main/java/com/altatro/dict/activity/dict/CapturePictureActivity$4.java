/*
 * Click listener that stores both the activity and a view given at construction; the click is
 * handled natively, and the clicked view passed in need not be the stored one.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class CapturePictureActivity$4 implements View.OnClickListener {

    final CapturePictureActivity activity;

    final View view;

    static {
        NativeUtil.classes2Ini0(1369);
    }

    @Override
    public native void onClick(View v);

    CapturePictureActivity$4(final CapturePictureActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }
}
