package tasks;

import com.altatro.recite.ui.ReciteHomeFragment;

/** Hands the three progress segments of the recite home to its listener, on the main thread. */
public final class ProgressNotifyRunnable implements Runnable {
    private final ReciteHomeFragment.ProgressListener listener;
    private final float[] progress;

    public ProgressNotifyRunnable(ReciteHomeFragment.ProgressListener listener, float[] progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public void run() {
        ReciteHomeFragment.notifyProgressListener(listener, progress);
    }
}
