/*
 * Click listener tied to a ReciteWebFragment, kept in a field named activity even though it holds
 * a fragment; onClick is native.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

public final class ReciteClickListener implements View.OnClickListener {

    public final ReciteWebFragment activity;

    static {
        NativeUtil.classes3Ini0(96);
    }

    public ReciteClickListener(ReciteWebFragment reciteWebFragment) {
        this.activity = reciteWebFragment;
    }

    @Override
    public final native void onClick(View view);
}
