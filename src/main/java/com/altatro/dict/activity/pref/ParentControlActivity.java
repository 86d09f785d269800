/*
 * Screen with one switch that turns password protection on or off through PasswordGate and always
 * shows the state PasswordGate reports. Checking the switch starts enabling and unchecking starts
 * disabling, each with its own callback object. onEnableResult and onDisableResult resync the
 * switch from PasswordGate and show a toast only on success.
 */
package com.altatro.dict.activity.pref;

import listeners.ParentControlCheckListener;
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
    /**
     * True only while ຑ sets the switch itself, so the change listener can tell that change apart
     * from a user tap.
     */
    private boolean ignoreChanges = false;

    static {
        NativeUtil.classes2Ini0(1024);
    }

    public static void onSwitchChanged(ParentControlActivity activity, CompoundButton button, boolean isChecked) {
        // Ignores the change ຑ makes, so resyncing never starts another enable or disable flow.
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
        // Resyncs before anything else, so after a failed enable the switch returns to the real
        // state.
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

    /**
     * Example: protection is off but the switch shows on; the switch is set off, the listener sees
     * ignoreChanges true and returns, then the guard drops.
     */
    private void ຑ() {
        ignoreChanges = true;
        switchView.setChecked(PasswordGate.isProtectionEnabled());
        ignoreChanges = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_control);
        setAppToolBar(getString(R.string.pref_parent_control));
        switchView = findViewById(R.id.parent_control_switch);
        // The first sync runs before the listener is attached, so the initial state starts no
        // flow.
        ຑ();
        switchView.setOnCheckedChangeListener(new ParentControlCheckListener(this));
    }
}
