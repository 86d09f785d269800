/*
 * Adapts Exporter.Callback to the stats activity, receiving failure and success as strings and
 * handling both in native code. applyExportResult is a public static route to the private native Ԩ
 * for a given activity and result.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import exporter.Exporter;

public final class LordeViaActivity$3 implements Exporter.Callback {
    final LordeViaActivity activity;

    static {
        NativeUtil.classes3Ini0(74);
    }

    LordeViaActivity$3(LordeViaActivity lordeViaActivity) {
        this.activity = lordeViaActivity;
    }

    /**
     * The method is static, so it needs the target activity passed in explicitly and does not use
     * this callback's stored field.
     */
    public static void applyExportResult(LordeViaActivity activity, String result) {
        Ԩ(activity, result);
    }

    private static final native void Ԩ(LordeViaActivity activity, String result);

    @Override
    public native void onFailure(String reason);

    @Override
    public native void success(String result);
}
