/*
 * Click listener that keeps a ReciteLearningActivity, which its native onClick can use when the
 * view is tapped.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteNextClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(612);
    }

    public final ReciteLearningActivity activity;
    public ReciteNextClickListener(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native void onClick(View v);
}
