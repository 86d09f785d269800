/*
 * File picker listener bound to a SimpleActivity. Path changes, picked files and cancellation all
 * go to native handlers. onFilesPicked gets both the picker fragment and the chosen paths.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.screen.FilePickerFragment;

import java.util.ArrayList;

class SimpleActivity$1 implements FilePickerFragment.FilePickerListener {
    final SimpleActivity activity;

    static {
        NativeUtil.classes2Ini0(830);
    }

    SimpleActivity$1(final SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onPathChanged(String path);

    @Override
    public native void onFilesPicked(FilePickerFragment fragment, ArrayList<String> pickedPaths);

    @Override
    public native void onCancelled();
}
