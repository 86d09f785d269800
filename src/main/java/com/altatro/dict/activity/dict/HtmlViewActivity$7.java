/*
 * Receives volume up and volume down events from VolumeKeyHandler for an HtmlViewActivity. Both
 * handlers are native, so only the activity reference is kept here.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.media.VolumeKeyHandler;

class HtmlViewActivity$7 implements VolumeKeyHandler.VolumeKeyListener {
    final HtmlViewActivity activity;

    static {
        NativeUtil.classes2Ini0(1395);
    }

    HtmlViewActivity$7(final HtmlViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onVolumeDown();

    @Override
    public native void onVolumeUp();
}
