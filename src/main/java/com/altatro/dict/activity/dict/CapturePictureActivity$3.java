/*
 * Implements the activity's two-method popup callback for one activity instance; dismiss and Ϳ are
 * both native, and the activity reference is its only state.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CapturePictureActivity$3 implements CapturePictureActivity.PopupCallback {

    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(1370);
    }

    @Override
    public native void dismiss();

    @Override
    public native void Ϳ();

    CapturePictureActivity$3(final CapturePictureActivity activity) {
        this.activity = activity;
    }
}
