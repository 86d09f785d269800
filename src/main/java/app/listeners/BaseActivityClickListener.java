/*
 * Click listener that holds an AiPromptFragment, in a field named activity, for its native
 * onClick.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final AiPromptFragment activity;

    static {
        NativeUtil.classes2Ini0(267);
    }

    public BaseActivityClickListener(AiPromptFragment activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
