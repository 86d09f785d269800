/*
 * Click listener that holds one ReciteWebFragment, assigned in the constructor, so the native
 * onClick has it whenever the view is tapped.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

public final class ViewTargetClickListener implements View.OnClickListener {
    public final ReciteWebFragment target;

    static {
        NativeUtil.classes3Ini0(95);
    }

    public ViewTargetClickListener(ReciteWebFragment target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
