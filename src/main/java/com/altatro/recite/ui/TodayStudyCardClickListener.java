/*
 * Click listener for one row of ReciteMimeViaActivity's stats list. It captures the adapter, the
 * row's TodayStudyCardStats, its StatsViewHolder and the activity, and handles clicks in native
 * code. Compared with MimeViaClickListener, it also carries the adapter and the holder.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.TodayStudyCardStats;

public final class TodayStudyCardClickListener implements View.OnClickListener {
    public final ReciteMimeViaActivity.StatsAdapter adapter;
    public final TodayStudyCardStats stats;
    public final ReciteMimeViaActivity.StatsViewHolder holder;
    public final ReciteMimeViaActivity activity;

    static {
        NativeUtil.classes3Ini0(16);
    }

    @Override public final native void onClick(final View view);
    /**
     * Stats and holder are row-specific, so each bound row needs its own instance.
     */
    public TodayStudyCardClickListener(final ReciteMimeViaActivity.StatsAdapter adapter, final TodayStudyCardStats stats, final ReciteMimeViaActivity.StatsViewHolder holder, final ReciteMimeViaActivity activity) {
        this.adapter = adapter;
        this.stats = stats;
        this.holder = holder;
        this.activity = activity;
    }
}
