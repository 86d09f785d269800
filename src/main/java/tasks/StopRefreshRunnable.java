package tasks;

import com.altatro.recite.ui.ReciteHomeFragment;

/** Hides the refresh spinner of the recite home a while after a pull to refresh. */
public final class StopRefreshRunnable implements Runnable {
    private final ReciteHomeFragment fragment;

    public StopRefreshRunnable(ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ReciteHomeFragment.hideRefreshing(fragment);
    }
}
