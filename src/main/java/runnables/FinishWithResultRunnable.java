package runnables;

import android.content.Intent;

import com.altatro.recite.ui.ImportBookActivity;

/** Closes the import screen with its result on the main thread. */
public final class FinishWithResultRunnable implements Runnable {
    private final ImportBookActivity activity;
    private final Intent intent;

    public FinishWithResultRunnable(ImportBookActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        ImportBookActivity.finishWithResult(activity, intent);
    }
}
