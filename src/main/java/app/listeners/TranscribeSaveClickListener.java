/*
 * Click listener holding one final AITranscribeEditActivity set by the constructor. Its native
 * onClick receives the clicked View, and the activity is its only state.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeSaveClickListener implements View.OnClickListener {

    public final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1529);
    }

    public TranscribeSaveClickListener(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
