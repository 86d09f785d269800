package runnables;

import com.altatro.recite.ui.ImportBookActivity;

/** Tells the user the words could not be imported. Runs on the main thread. */
public final class ImportFailedRunnable implements Runnable {
    private final ImportBookActivity activity;

    public ImportFailedRunnable(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ImportBookActivity.showImportFailedToast(activity);
    }
}
