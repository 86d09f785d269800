/*
 * Show callback for an AlertDialog. It captures the activity, the dialog itself, two text fields
 * and an int array, and the native onShow runs when the dialog is displayed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

public final class OnLineDictDialogShowListener implements DialogInterface.OnShowListener {
    public final OnLineDictActivity activity;
    public final AlertDialog dialog;
    public final EditText firstText;
    /**
     * The array reference is stored as given, not copied, so writes made by the caller or the
     * native handler are seen by both.
     */
    public final int[] ids;
    public final EditText secondText;

    static {
        // Runs at class initialization, ahead of construction.
        NativeUtil.classes2Ini0(1101);
    }

    @Override
    public final native void onShow(DialogInterface dialog);

    /**
     * The dialog passed here is kept apart from the DialogInterface argument that onShow later
     * receives.
     */
    public OnLineDictDialogShowListener(OnLineDictActivity activity, AlertDialog dialog, EditText firstText, EditText secondText, int[] ids) {
        this.activity = activity;
        this.dialog = dialog;
        this.firstText = firstText;
        this.secondText = secondText;
        this.ids = ids;
    }
}
