/*
 * Passes a menu click from DictMenuPopWindow to the SpeakingCallback given at construction; the
 * handler, declared native, receives only the clicked position.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.DictMenuPopWindow;

public final class DictMenuClickListener implements DictMenuPopWindow.MenuClickCallback {
    public final SpeakingCallback activity;

    static {
        NativeUtil.classes2Ini0(967);
    }

    public DictMenuClickListener(final SpeakingCallback activityCallback) {

        activity = activityCallback;
    }

    @Override
    public final native void onClick(final int position);
}
