/*
 * Hosts a LoginWebFragment in login_web_container, hands it the intent extras, and lets that
 * fragment handle menu items before the base activity does.
 */
package com.altatro.dict.activity.login;

import com.altatro.dict.R;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_web);
        loginWebFragment = new LoginWebFragment();
        loginWebFragment.setArguments(getIntent().getExtras());
        // commitNow attaches the fragment synchronously, so it is in place before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.login_web_container, loginWebFragment).commitNow();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The fragment returns true only for the home item, so every other item falls through to
        // the base activity.
        return loginWebFragment.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
