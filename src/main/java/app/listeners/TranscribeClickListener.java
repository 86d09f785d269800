/*
 * Click listener that keeps a final AITranscribeEditActivity reference. Its native onClick
 * receives the clicked View, and the activity is its only stored state.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeClickListener implements View.OnClickListener {

    public final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1528);
    }

    public TranscribeClickListener(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
