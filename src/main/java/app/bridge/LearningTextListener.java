/*
 * WordSelectListener for the learning activity. The selected word arrives as a String in the
 * native onWordSelected, together with the activity fixed at construction.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import app.recite.ui2.LandeZaPresenter;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningTextListener implements LandeZaPresenter.WordSelectListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(649);
    }

    public LearningTextListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onWordSelected(String text);
}
