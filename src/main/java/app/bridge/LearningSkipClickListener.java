/*
 * Click listener with no fields, so its native onClick keeps no per-instance state.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class LearningSkipClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(388);
    }

    @Override
    public final native void onClick(View view);
}
