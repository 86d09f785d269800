package com.altatro.dict.activity.pref;

import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.service.PeldeniaService;

import app.callbacks.UrlTemplates;

import app.ui.ClipboardHelper;

public class PeldeniaPreferenceActivity extends UrlTemplates implements Preference.OnPreferenceClickListener{
    static {
        NativeUtil.classes2Ini0(1620);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onPreferenceClick(Preference preference);

    private native void updateToggleState(boolean active);

    private native void setStatusSummary(String summaryText);

    private Preference statusPref;
    private Preference enablePref;

    public static boolean onPeldeniaToggled(PeldeniaPreferenceActivity activity, Preference preference, Object newValue) {
        try {
            if ((Boolean) newValue) {
                if (Build.VERSION.SDK_INT > 28 && !ClipboardHelper.hasClipPermission(activity)) {
                    Toast.makeText(activity, activity.getString(R.string.peldenia_permission_required), Toast.LENGTH_SHORT).show();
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

    static void access$2000(PeldeniaPreferenceActivity activity, boolean active) {
        activity.updateToggleState(active);
    }
}
