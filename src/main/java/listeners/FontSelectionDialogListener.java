package listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.FontSelectionActivity;

/**
 * Dialog click listener that captures a FontSelectionActivity, one FontItem and an int position
 * when built, so each dialog gets a listener bound to a single font entry.
 */
public final class FontSelectionDialogListener implements DialogInterface.OnClickListener {
    public final FontSelectionActivity activity;
    public final FontSelectionActivity.FontItem item;
    public final int position;

    static {
        NativeUtil.classes2Ini0(730);
    }

    public FontSelectionDialogListener(FontSelectionActivity activity, FontSelectionActivity.FontItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    /**
     * which is the pressed button constant or the chosen item index; the native handler reads it
     * together with the captured item and position.
     */
    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
