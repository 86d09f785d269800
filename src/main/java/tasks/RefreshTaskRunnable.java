package tasks;

import com.altatro.recite.ui.ReciteHomeFragment;

/** The recite home's refresh task: reloads the book's counts without the loading view. */
public final class RefreshTaskRunnable implements Runnable {
    private final ReciteHomeFragment fragment;

    public RefreshTaskRunnable(ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ReciteHomeFragment.refreshDataSilently(fragment);
    }
}
