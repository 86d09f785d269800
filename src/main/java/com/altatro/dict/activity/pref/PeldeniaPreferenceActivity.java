/*
 * Shows an enable switch and a status line for PeldeniaService. A change to the switch goes
 * through PeldeniaPreferenceActivity$1 to onPeldeniaToggled, which starts or stops the service.
 * updateToggleState keeps the switch and the status summary in step, and access$2000 lets other
 * classes call it.
 */
package com.altatro.dict.activity.pref;

import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.service.PeldeniaService;

import app.callbacks.UrlTemplates;
import app.codec.DecoderFacade;

import app.ui.ClipboardHelper;

public class PeldeniaPreferenceActivity extends UrlTemplates implements Preference.OnPreferenceClickListener{
    static {
        NativeUtil.classes2Ini0(1620);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.peldenia_title);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        enablePref = new SwitchPreference(this);
        enablePref.setKey(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        enablePref.setTitle(R.string.peldenia_enable);
        enablePref.setOnPreferenceChangeListener(new PeldeniaPreferenceActivity$1(this));
        screen.addPreference(enablePref);
        statusPref = new Preference(this);
        statusPref.setTitle(R.string.peldenia_status);
        screen.addPreference(statusPref);
        setPreferenceScreen(screen);
        // Brings the status summary in line with the switch's checked state once the screen is
        // installed.
        updateToggleState(((SwitchPreference) enablePref).isChecked());
    }

    @Override
    public native boolean onPreferenceClick(Preference preference);

    private void updateToggleState(boolean active) {
        ((SwitchPreference) enablePref).setChecked(active);
        setStatusSummary(getString(active ? R.string.peldenia_status_on : R.string.peldenia_status_off));
    }

    private void setStatusSummary(String summaryText) {
        statusPref.setSummary(summaryText);
    }

    private Preference statusPref;
    private Preference enablePref;

    /**
     * Turning on with SDK_INT above 28 (API 29 or later) while ClipboardHelper.hasClipPermission
     * is false shows a toast and returns false, so the switch stays off. On API 28 the check is
     * skipped and the service starts. Turning off stops the service and sets the switch and status
     * to off.
     */
    public static boolean onPeldeniaToggled(PeldeniaPreferenceActivity activity, Preference preference, Object newValue) {
        try {
            if ((Boolean) newValue) {
                if (Build.VERSION.SDK_INT > 28 && !ClipboardHelper.hasClipPermission(activity)) {
                    Toast.makeText(activity, activity.getString(R.string.peldenia_permission_required), Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    PeldeniaService.start(activity);
                }
            } else {
                PeldeniaService.stop(activity);
                activity.updateToggleState(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Lets code outside this class set the switch and status summary together.
     */
    static void access$2000(PeldeniaPreferenceActivity activity, boolean active) {
        activity.updateToggleState(active);
    }
}
