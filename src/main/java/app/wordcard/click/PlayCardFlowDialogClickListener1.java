/*
 * Dialog click listener that carries the activity and a position captured when it is built, and
 * hands both, plus the dialog and the pressed index, to
 * PlayCardFlowSettingActivity.onDurationSelected.
 */
package app.wordcard.click;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardFlowSettingActivity;

public final class PlayCardFlowDialogClickListener1 implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1512);
    }
    public final PlayCardFlowSettingActivity activity;
    public final int position;

    public PlayCardFlowDialogClickListener1(PlayCardFlowSettingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the index the dialog reports for the pressed button or item; position is the
        // value captured at construction, and both reach the handler unchanged.
        PlayCardFlowSettingActivity.onDurationSelected(activity, position, dialog, which);
    }
}
