/*
 * Click listener for the detail activity that keeps an AlertDialog and two EditText fields but,
 * unlike the OnLineDict search listener, no int array; onClick is native.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnlineDictDetailActivity;

public final class OnlineDictDetailSearchClickListener implements View.OnClickListener {
    public final OnlineDictDetailActivity activity;
    public final AlertDialog dialog;
    public final EditText firstText;
    public final EditText secondText;

    static {
        // Class-initialization hook, complete before the first instance.
        NativeUtil.classes2Ini0(1106);
    }

    @Override
    public final native void onClick(View v);

    /**
     * The dialog is the last argument, after the two text fields.
     */
    public OnlineDictDetailSearchClickListener(OnlineDictDetailActivity activity, EditText firstText, EditText secondText, AlertDialog dialog) {
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.dialog = dialog;
    }
}
