/*
 * Gathers a ReciteSpecialListCompleteActivity, two RoundTextViews and a RecyclerView for a native
 * run(), so run() gets those views straight from its fields. Holding the views keeps them, and the
 * activity, reachable for as long as the runnable is, so it should not outlive the activity's
 * screen.
 */
package app.bridge;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.ui.ReciteSpecialListCompleteActivity;

public final class SpecialListCompleteRunnable implements Runnable {
    public final ReciteSpecialListCompleteActivity activity;
    public final RoundTextView firstView;
    public final RoundTextView secondView;
    public final RecyclerView recyclerView;

    static {
        NativeUtil.classes3Ini0(396);
    }

    public SpecialListCompleteRunnable(
            ReciteSpecialListCompleteActivity activity,
            RoundTextView firstView,
            RoundTextView secondView,
            RecyclerView recyclerView
    ) {
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final native void run();

}
