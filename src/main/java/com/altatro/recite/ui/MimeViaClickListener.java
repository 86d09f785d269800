/*
 * Click listener that captures a ReciteMimeViaActivity and one TodayStudyCardStats entry. Its
 * onClick is native, so the response to a click is implemented outside Java, with these two fields
 * available to it.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.TodayStudyCardStats;

public final class MimeViaClickListener implements View.OnClickListener {
    public final TodayStudyCardStats stats;
    public final ReciteMimeViaActivity activity;

    static {
        NativeUtil.classes3Ini0(112);
    }

    @Override public final native void onClick(final View view);
    public MimeViaClickListener(final ReciteMimeViaActivity activity, final TodayStudyCardStats stats) {
        this.activity = activity;
        this.stats = stats;
    }
}
