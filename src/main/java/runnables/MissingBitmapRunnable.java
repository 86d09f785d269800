package runnables;

import com.altatro.recite.ui.ImportBookActivity;

/** Ends the wait when there is no picture to recognize. Runs on the main thread. */
public final class MissingBitmapRunnable implements Runnable {
    private final ImportBookActivity activity;

    public MissingBitmapRunnable(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ImportBookActivity.dismissProgress(activity);
    }
}
