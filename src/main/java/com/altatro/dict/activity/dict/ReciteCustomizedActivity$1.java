/*
 * Holds an export callback for ReciteCustomizedActivity. It keeps the activity, a string, an int
 * and a flag from where it was created, and it takes the dialog's eight export arguments in
 * onExport, which is native. The static block calls NativeUtil.classes2Ini0 once, when the class
 * loads.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportCallback;

public final class ReciteCustomizedActivity$1 implements OnExportCallback {
    final ReciteCustomizedActivity this$0;
    final String $text;
    final int $value;
    final boolean $enabled;

    static {
        NativeUtil.classes2Ini0(30);
    }

    ReciteCustomizedActivity$1(ReciteCustomizedActivity reciteCustomizedActivity, String str, int i, boolean z) {
        this.this$0 = reciteCustomizedActivity;
        this.$text = str;
        this.$value = i;
        this.$enabled = z;
    }

    @Override // com.altatro.dict.ui.widget.dialog.OnExportCallback
    public native void onExport(int i, int i2, boolean z, boolean z2, boolean z3, boolean z4, int i3, int i4);
}
