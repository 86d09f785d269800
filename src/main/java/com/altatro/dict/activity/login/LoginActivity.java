package com.altatro.dict.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import app.base.BaseActivity;

public class LoginActivity extends BaseActivity {
    private LoginFragment loginFragment;

    static {
        NativeUtil.classes2Ini0(451);
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
}
