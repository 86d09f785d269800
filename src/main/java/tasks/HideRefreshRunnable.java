package tasks;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

/** Hides the refresh spinner and the progress dialog when the sync changed nothing. */
public final class HideRefreshRunnable implements Runnable {
    private final ReciteHomeFragment fragment;
    private final BaseActivity activity;

    public HideRefreshRunnable(ReciteHomeFragment fragment, BaseActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        ReciteHomeFragment.hideRefreshAndDismiss(fragment, activity);
    }
}
