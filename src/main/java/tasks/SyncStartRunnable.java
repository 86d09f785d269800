package tasks;

import com.altatro.recite.ui.ReciteHomeFragment;

/** The recite home's pull-to-refresh step for a signed-in account: syncs the book database. */
public final class SyncStartRunnable implements Runnable {
    private final ReciteHomeFragment fragment;

    public SyncStartRunnable(ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ReciteHomeFragment.startSync(fragment);
    }
}
