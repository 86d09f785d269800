package tasks;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

/** Ends the sync state and hides the refresh spinner and the progress dialog. */
public final class ResetRefreshRunnable implements Runnable {
    private final ReciteHomeFragment fragment;
    private final BaseActivity activity;

    public ResetRefreshRunnable(ReciteHomeFragment fragment, BaseActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        ReciteHomeFragment.resetLoadingState(fragment, activity);
    }
}
