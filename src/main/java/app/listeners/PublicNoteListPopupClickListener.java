/*
 * Click listener that carries the note list activity, a popup window and a text string. The native
 * onClick runs when the bound view is tapped.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.ui.widget.pop.SmartPopupWindow;

public final class PublicNoteListPopupClickListener implements View.OnClickListener {
    public final PublicNoteListActivity activity;
    public final SmartPopupWindow popupWindow;
    /**
     * Captured once at construction, so each listener instance keeps the value it was built with.
     */
    public final String text;

    static {
        // Runs once, before any instance is constructed.
        NativeUtil.classes2Ini0(1498);
    }

    @Override
    public final native void onClick(View v);

    public PublicNoteListPopupClickListener(PublicNoteListActivity activity, SmartPopupWindow popupWindow, String text) {
        this.activity = activity;
        this.popupWindow = popupWindow;
        this.text = text;
    }
}
