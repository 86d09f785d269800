/*
 * Click listener that pairs a TransEngineModel with a CheckBox at construction, so the native
 * onClick receives both besides the clicked view.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.TransEngineModel;

public final class ModelCheckBoxClickListener implements View.OnClickListener {
    public final TransEngineModel model;
    /**
     * Stored separately from the View passed to onClick, so it need not be the clicked view.
     */
    public final CheckBox checkBox;

    static {
        NativeUtil.classes2Ini0(1380);
    }

    public ModelCheckBoxClickListener(TransEngineModel transEngineModel, CheckBox checkBox) {
        this.model = transEngineModel;
        this.checkBox = checkBox;
    }

    @Override
    public final native void onClick(View view);
}
