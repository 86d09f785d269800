/*
 * Click listener bound to a ReciteLearningActivity whose onClick is native and can act on both the
 * activity and the tapped view.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteMenuClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(623);
    }

    public final ReciteLearningActivity activity;
    public ReciteMenuClickListener(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native void onClick(View v);
}
