package com.altatro.dict.activity.pref;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.DictBaseActivity;

public class CopyrightActivity extends DictBaseActivity {
    static {
        NativeUtil.classes2Ini0(751);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
