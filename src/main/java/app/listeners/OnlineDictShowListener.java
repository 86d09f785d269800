/*
 * Dialog show listener capturing an OnlineDictDetailActivity, its AlertDialog and two EditText
 * fields; Android calls the native onShow when the dialog is displayed, with these four references
 * as its Java-side context.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnlineDictDetailActivity;

public final class OnlineDictShowListener implements DialogInterface.OnShowListener {
    public final OnlineDictDetailActivity activity;
    /**
     * Typed AlertDialog reference; onShow's own argument is only a DialogInterface.
     */
    public final AlertDialog dialog;
    public final EditText inputField;
    public final EditText textField;

    static { NativeUtil.classes2Ini0(1879);}

    public OnlineDictShowListener(final OnlineDictDetailActivity activity, final AlertDialog dialog, final EditText inputField, final EditText textField) {
        this.activity = activity;
        this.dialog = dialog;
        this.inputField = inputField;
        this.textField = textField;
    }

  @Override
    public final native void onShow(DialogInterface dialog);
}
