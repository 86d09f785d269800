/*
 * Click listener bound to a ReciteLearningActivity, where each tap is passed with that activity to
 * a native onClick.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteToolbarClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(98);
    }

    public final ReciteLearningActivity activity;
    public ReciteToolbarClickListener(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native void onClick(View v);
}
