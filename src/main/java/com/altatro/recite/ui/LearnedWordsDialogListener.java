/*
 * Confirm and cancel handler for the dialog built by ReciteHomeFragment.showLearnedWordsDialog. It
 * keeps the fragment, the activity and the raw list of updated words, and confirm also receives an
 * action id.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.ui.ConfirmListener;

class LearnedWordsDialogListener implements ConfirmListener {

    final ReciteHomeFragment fragment;
    final com.altatro.dict.activity.BaseActivity activity;
    final ArrayList list;

    static {
        NativeUtil.classes3Ini0(637);
    }

    LearnedWordsDialogListener(ReciteHomeFragment fragment, com.altatro.dict.activity.BaseActivity activity, ArrayList list) {
        this.fragment = fragment;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public native void doConfirmAction(int actionId);

    @Override
    public native void doCancelAction();

}
