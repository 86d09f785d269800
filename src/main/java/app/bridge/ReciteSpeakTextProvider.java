/*
 * Supplies text to SpeakEngineBottomDialog: getSpeakTextForEngine takes a DicInfo and returns a
 * String computed natively, with the ReciteLearningActivity available through the field.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;
import com.altatro.dict.ui.widget.dialog.SpeakEngineBottomDialog;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteSpeakTextProvider implements SpeakEngineBottomDialog.SpeakTextProvider {
    static {
        NativeUtil.classes3Ini0(614);
    }

    public final ReciteLearningActivity activity;
    public ReciteSpeakTextProvider(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native String getSpeakTextForEngine(DicInfo dicInfo);
}
