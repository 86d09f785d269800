package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.utils.EuUtil;

import listeners.ParentControlCallback;
import listeners.ParentControlDisableCallback;

import app.ui.PasswordGate;

public class ParentControlActivity extends BaseActivity {
    private SwitchCompat switchView;
    private boolean ignoreChanges = false;

    static {
        NativeUtil.classes2Ini0(1024);
    }

    public static void onSwitchChanged(ParentControlActivity activity, CompoundButton button, boolean isChecked) {
        if (activity.ignoreChanges) {
            return;
        }
        if (isChecked) {
            PasswordGate.enableProtection(activity, new ParentControlCallback(activity));
            return;
        }
        PasswordGate.disableProtection(activity, new ParentControlDisableCallback(activity));
    }

    public static void onEnableResult(ParentControlActivity activity, boolean success) {
        activity.ຑ();
        if (success) {
            EuUtil.showToast(activity, R.string.parent_control_enabled);
        }
    }

    public static void onDisableResult(ParentControlActivity activity, boolean success) {
        activity.ຑ();
        if (success) {
            EuUtil.showToast(activity, R.string.parent_control_disabled);
        }
    }

    private native void ຑ();

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
