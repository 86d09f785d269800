package com.altatro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Asks for runtime permissions with a reason first; calls back with the granted ones. */
public class PermissionHelper {
    public interface GrantedAction {
        void onAction(List<String> permissions);
    }

    private GrantedAction granted;
    private int requestCode;
    private String rationale;
    private String deniedMessage;

    public static PermissionHelper newInstance() {
        return new PermissionHelper();
    }

    public PermissionHelper onGranted(GrantedAction action) {
        this.granted = action;
        return this;
    }

    public PermissionHelper setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionHelper setRationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionHelper setDeniedMessage(String deniedMessage) {
        this.deniedMessage = deniedMessage;
        return this;
    }

    public void request(Activity activity, String... permissions) {
        if (activity == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (activity.checkCallingOrSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (granted != null) {
                granted.onAction(Arrays.asList(permissions));
            }
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            EuUtil.showToast(activity, deniedMessage);
            return;
        }
        new AlertDialog.Builder(activity).setMessage(rationale)
                .setPositiveButton(android.R.string.ok, (d, w) ->
                        activity.requestPermissions(missing.toArray(new String[0]), requestCode))
                .setNegativeButton(android.R.string.cancel, (d, w) -> EuUtil.showToast(activity, deniedMessage))
                .show();
    }
}
