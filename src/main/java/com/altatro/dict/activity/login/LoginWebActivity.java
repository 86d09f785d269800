package com.altatro.dict.activity.login;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import app.base.BaseActivity;

public class LoginWebActivity extends BaseActivity {

    private LoginWebFragment loginWebFragment;

    static {
        NativeUtil.classes2Ini0(996);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
}
