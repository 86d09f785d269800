package tasks;

import android.app.Activity;

import com.altatro.recite.ui.ReciteHomeFragment;

/** Opens the study screen, or tells the user the review is complete, on the main thread. */
public final class NavigationRunnable implements Runnable {
    private final Activity activity;
    private final double revisionProgress;
    private final int dueCount;
    private final int requestCode;
    private final String text;
    private final Class targetClass;

    public NavigationRunnable(Activity activity, double revisionProgress, int dueCount, int requestCode, String text,
                              Class targetClass) {
        this.activity = activity;
        this.revisionProgress = revisionProgress;
        this.dueCount = dueCount;
        this.requestCode = requestCode;
        this.text = text;
        this.targetClass = targetClass;
    }

    @Override
    public void run() {
        ReciteHomeFragment.checkCompleteAndNavigate(activity, revisionProgress, dueCount, requestCode, text, targetClass);
    }
}
