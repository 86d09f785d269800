/*
 * Click listener holding an ExplainFragment and one particular ImageButton fixed at construction,
 * kept alongside the clicked view that is passed to the native onClick.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.ImageButton;

import androidx.core.app.NativeUtil;

class ImageButtonClickListener implements View.OnClickListener {
    final ExplainFragment fragment;
    final ImageButton button;

    static {
        NativeUtil.classes2Ini0(861);
    }

    ImageButtonClickListener(final ExplainFragment fragment, final ImageButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public native void onClick(View v);
}
