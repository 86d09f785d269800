/*
 * A ResultCallback tied to a SpeechSettingActivity.InitTask owner. The native onResult receives a
 * success flag and a message, along with that owner through the field.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class SpeechResultCallback implements ResultCallback
{
    public final SpeechSettingActivity.InitTask owner;

    static {
        NativeUtil.classes2Ini0(951);
    }
    
    public SpeechResultCallback(final SpeechSettingActivity.InitTask owner) {
        this.owner = owner;
    }
    
    @Override
    public final native void onResult(final boolean success, final String message);
}
