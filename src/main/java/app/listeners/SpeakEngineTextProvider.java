/*
 * Supplies SpeakEngineBottomDialog with text to speak; the native getSpeakTextForEngine receives a
 * DicInfo and can draw on the ExplainFragment fixed at construction.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.ui.widget.dialog.SpeakEngineBottomDialog;

public final class SpeakEngineTextProvider implements SpeakEngineBottomDialog.SpeakTextProvider {
    public final ExplainFragment owner;

    static { NativeUtil.classes2Ini0(43);}

    public SpeakEngineTextProvider(final ExplainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native String getSpeakTextForEngine(DicInfo dicInfo);
}
