package runnables;

import com.altatro.recite.ui.ImportBookActivity;

/** Shows the loaded book list once the book indexes are read. Runs on the main thread. */
public final class BooksLoadedRunnable implements Runnable {
    private final ImportBookActivity activity;

    public BooksLoadedRunnable(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ImportBookActivity.onDataReady(activity);
    }
}
