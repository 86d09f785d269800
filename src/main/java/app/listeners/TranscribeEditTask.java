/*
 * Runnable holding an AITranscribeEditActivity and an EditText, with the activity first in the
 * constructor. The EditText is kept by reference, so run sees its current content rather than a
 * snapshot.
 */
package app.listeners;

import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeEditTask implements Runnable {

    public final AITranscribeEditActivity activity;
    public final EditText text;

    static {
        NativeUtil.classes2Ini0(1546);
    }

    public TranscribeEditTask(AITranscribeEditActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final native void run();
}
