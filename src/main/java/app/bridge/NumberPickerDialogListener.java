/*
 * Dialog button listener for a ReciteSettingActivity and one NumberPickerView; unlike most classes
 * in this package, its onClick has a Java body.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;
import com.altatro.recite.widget.NumberPickerView;

public final class NumberPickerDialogListener implements DialogInterface.OnClickListener {
    public final ReciteSettingActivity activity;
    public final NumberPickerView view;

    static {
        NativeUtil.classes3Ini0(400);
    }

    public NumberPickerDialogListener(ReciteSettingActivity activity, NumberPickerView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Forwards all four values to the static ReciteSettingActivity.onMaxReviewCountPicked; the
        // activity is passed explicitly because the handler is static, not an instance method.
        ReciteSettingActivity.onMaxReviewCountPicked(activity, view, dialog, which);
    }

}
