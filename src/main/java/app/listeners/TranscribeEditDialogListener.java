/*
 * Dialog button listener that captures an EditText, an int position, an AITranscribeEditActivity
 * and a boolean flag at construction. The native onClick gets the dialog and the index of the
 * pressed button. The EditText is held by reference, so its content at click time is what is
 * available, not its content at construction.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeEditDialogListener implements DialogInterface.OnClickListener {

    public final EditText text;
    public final int position;
    public final AITranscribeEditActivity activity;
    public final boolean flag;

    static {
        NativeUtil.classes2Ini0(1543);
    }

    public TranscribeEditDialogListener(EditText text, int position, AITranscribeEditActivity activity, boolean flag) {
        this.text = text;
        this.position = position;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
