/*
 * Click listener holding one AITranscribeEditActivity, set in the constructor. The native onClick
 * gets the clicked View and has the same fields as TranscribeClickListener.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeCopyClickListener implements View.OnClickListener {

    public final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1530);
    }

    public TranscribeCopyClickListener(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
