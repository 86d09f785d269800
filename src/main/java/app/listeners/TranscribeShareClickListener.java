/*
 * Click listener storing a final AITranscribeEditActivity from its constructor. Its native onClick
 * receives the clicked View, and it has the same fields as the other Transcribe click listeners.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeShareClickListener implements View.OnClickListener {

    public final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1538);
    }

    public TranscribeShareClickListener(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
