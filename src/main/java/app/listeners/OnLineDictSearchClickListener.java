/*
 * Click listener holding the activity, an AlertDialog, two EditText fields and an int array. Its
 * native onClick runs when the bound view is clicked.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

public final class OnLineDictSearchClickListener implements View.OnClickListener {
    public final OnLineDictActivity activity;
    public final AlertDialog dialog;
    public final EditText firstText;
    /**
     * Stored by reference, so any element the caller changes later is visible at click time.
     */
    public final int[] indices;
    public final EditText secondText;

    static {
        // Runs at class initialization, before construction.
        NativeUtil.classes2Ini0(1114);
    }

    @Override
    public final native void onClick(View v);

    /**
     * Parameter order differs from OnLineDictDialogShowListener: the dialog comes last and the
     * array just before it.
     */
    public OnLineDictSearchClickListener(OnLineDictActivity activity, EditText firstText, EditText secondText, int[] indices, AlertDialog dialog) {
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.indices = indices;
        this.dialog = dialog;
    }
}
