/*
 * A TimerTask holding a ReciteHomeFragment. updateStatsText rewrites the fragment's days line from
 * the shared ReciteHomeFragment.statistic, choosing the text by the parity of the fragment's
 * tickCount.
 */
package com.altatro.recite.ui;

import android.text.Html;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import java.util.TimerTask;

/**
 * Alternates the header text between the learning progress and the total study days.
 */
class StatsTickTask extends TimerTask {

    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(475);
    }

    StatsTickTask(ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();

    public static void updateStatsText(StatsTickTask task) {
        // Nothing is shown until applyDbInfo has set the static statistic.
        if (ReciteHomeFragment.statistic == null) return;

        // A fragment that is not added, or is detached, is skipped, since getString needs an
        // attached fragment.
        if (task.fragment.isAdded() && !task.fragment.isDetached()) {
            // Example: tickCount 4 shows the progress line, passing 37.0 to the HTML format for a
            // statistic.progress of 0.37; tickCount 5 shows total days. access$4400 advances the
            // count.
            if ((task.fragment.tickCount % 2) == 0) {
                task.fragment.daysText.setText(Html.fromHtml(String.format(task.fragment.getString(R.string.recite_progress_format),
                                                                      ReciteHomeFragment.statistic.progress * 100.0)));
            }
            else {
                task.fragment.daysText.setText(String.format(task.fragment.getString(R.string.recite_total_days),
                                                        ReciteHomeFragment.statistic.totalDays()));
            }
        }
    }
}
