package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class SuggestionResultCallback implements ResultCallback
{
    public final SuggestionActivity$2$1 owner;

    static {
        NativeUtil.classes2Ini0(1796);
    }
    
    public SuggestionResultCallback(final SuggestionActivity$2$1 owner) {
        this.owner = owner;
    }
    
    @Override
    public final native void onResult(final boolean success, final String message);
}
