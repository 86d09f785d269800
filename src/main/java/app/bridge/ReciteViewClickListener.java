/*
 * Click listener holding a ReciteLearningActivity and a separate View fixed at construction, which
 * is distinct from the clicked v the native onClick also receives.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteViewClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(606);
    }

    public final ReciteLearningActivity activity;
    public final View view;
    public ReciteViewClickListener(ReciteLearningActivity activity,View view){
        this.activity=activity;this.view=view;
    }
    @Override
    public native void onClick(View v);
}
