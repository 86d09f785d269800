/*
 * Dialog click listener that forwards the dialog and the pressed index, along with the stored
 * activity, to PlayCardFlowSettingActivity.onAddOptionSelected.
 */
package app.wordcard.click;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardFlowSettingActivity;

public final class PlayCardFlowDialogClickListener2 implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1502);
    }
    public final PlayCardFlowSettingActivity activity;

    public PlayCardFlowDialogClickListener2(PlayCardFlowSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Unlike PlayCardFlowDialogClickListener1 no position is captured, so the handler gets
        // only the activity, the dialog and which.
        PlayCardFlowSettingActivity.onAddOptionSelected(activity, dialog, which);
    }
}
