/*
 * Implements LandeZaPresenter.DismissListener for the learning activity. Because onDismiss takes
 * no arguments and is native, its only context is the stored activity.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import app.recite.ui2.LandeZaPresenter;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningDismissListener implements LandeZaPresenter.DismissListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(645);
    }

    public LearningDismissListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onDismiss();
}
