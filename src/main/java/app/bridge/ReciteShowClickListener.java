/*
 * Click listener storing a ReciteLearningActivity, whose native onClick can act on it and on the
 * clicked view.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteShowClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(610);
    }

    public final ReciteLearningActivity activity;
    public ReciteShowClickListener(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native void onClick(View v);
}
