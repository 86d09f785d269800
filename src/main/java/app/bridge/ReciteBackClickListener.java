/*
 * Click listener holding a ReciteLearningActivity, so that a native onClick can act on that
 * activity when the view is tapped.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteBackClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(609);
    }

    public final ReciteLearningActivity activity;
    public ReciteBackClickListener(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native void onClick(View v);
}
