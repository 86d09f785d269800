/*
 * Hosts the login fragment declared in the activity_login layout, passing it the launching
 * intent's extras and mode, forwarding activity results to it, and closing when the toolbar home
 * button is pressed.
 */
package com.altatro.dict.activity.login;

import com.altatro.dict.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class LoginActivity extends BaseActivity {
    private LoginFragment loginFragment;

    static {
        NativeUtil.classes2Ini0(451);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the fragment sees every result delivered to this activity; loginFragment is
        // already set because onCreate runs before any result is delivered.
        loginFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setupStandardActionbar(getString(R.string.login_account_title));
        loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.login_fragment);
        loginFragment.setArguments(getIntent().getExtras());
        // Without a "mode" extra in the intent the fragment starts in MODE_REGISTER.
        loginFragment.switchMode(getIntent().getIntExtra("mode", LoginFragment.MODE_REGISTER));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home closes this activity instead of navigating to a parent screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
