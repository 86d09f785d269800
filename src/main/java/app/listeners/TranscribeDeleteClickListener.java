/*
 * View click listener with a single final AITranscribeEditActivity field, the same shape as the
 * other Transcribe click listeners. Its onClick is native.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeDeleteClickListener implements View.OnClickListener {

    public final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1550);
    }

    public TranscribeDeleteClickListener(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
