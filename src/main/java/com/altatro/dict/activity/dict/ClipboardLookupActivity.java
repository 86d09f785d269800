package com.altatro.dict.activity.dict;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class ClipboardLookupActivity extends BaseActivity {

    private boolean isLoaded;

    static {
        NativeUtil.classes2Ini0(449);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native int getDictTheme();

    @Override
    public native void onWindowFocusChanged(boolean hasFocus);


}
