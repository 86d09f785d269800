/*
 * ConfirmListener that fixes a boolean, a View, the owning activity and a key when it is built.
 * Its native confirm and cancel handlers see those values as they were at construction, not the
 * activity's later state.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

public final class OnlineSyncActivity$5 implements ConfirmListener {
    final boolean $enabled;
    final View $view;
    final OnlineSyncActivity this$0;
    final String $key;

    static {
        NativeUtil.classes2Ini0(1241);
    }

    OnlineSyncActivity$5(boolean enabled, View view, OnlineSyncActivity activity, String key) {
        $enabled = enabled;
        $view = view;
        this$0 = activity;
        $key = key;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int selectedIndex);
}
