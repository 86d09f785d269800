/*
 * Overrides AiTranscribeFragment's ˉ(View) only to pass the view unchanged to the superclass
 * implementation.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeFragmentSubclass extends AiTranscribeFragment {

    static {
        NativeUtil.classes2Ini0(918);
    }

    @Override
    public void ˉ(View view) {
        super.ˉ(view);
    }
}
