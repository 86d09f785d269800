/*
 * Shows the activity_copyright layout with an app toolbar titled with the settings_about string.
 */
package com.altatro.dict.activity.pref;

import com.altatro.dict.R;
import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.DictBaseActivity;

public class CopyrightActivity extends DictBaseActivity {
    static {
        NativeUtil.classes2Ini0(751);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copyright);
        setAppToolBar(getString(R.string.settings_about));
    }
}
