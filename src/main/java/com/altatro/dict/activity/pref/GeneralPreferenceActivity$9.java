/*
 * Confirm and cancel callbacks tied to an Activity: doConfirmAction receives an int from the
 * dialog, and doCancelAction runs on cancel; both are native.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

class GeneralPreferenceActivity$9 implements ConfirmListener {
        final Activity activity;

        static {
            NativeUtil.classes2Ini0(966);
        }

        GeneralPreferenceActivity$9(Activity activity) {
            this.activity = activity;
        }
        @Override
        public native void doConfirmAction(int i);
        @Override
        public native void doCancelAction();
    }
