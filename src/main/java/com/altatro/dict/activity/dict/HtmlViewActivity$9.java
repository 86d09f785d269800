/*
 * Runs when a dialog shown for an HtmlViewActivity is dismissed; onDismiss is native, and the
 * activity is the only state kept.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class HtmlViewActivity$9 implements DialogInterface.OnDismissListener {
    final HtmlViewActivity activity;

    static {
        NativeUtil.classes2Ini0(1413);
    }

    HtmlViewActivity$9(final HtmlViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onDismiss(final DialogInterface dialog);
}
