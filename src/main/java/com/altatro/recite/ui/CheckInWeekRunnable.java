/*
 * Bundles a ReciteLearningCompleteTimer and a CheckInWeekView into a Runnable that can be posted
 * and run later; run itself is implemented natively.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CheckInWeekView;

public final class CheckInWeekRunnable implements Runnable
{
    public final ReciteLearningCompleteTimer host;
    public final CheckInWeekView view;

    static {
        NativeUtil.classes3Ini0(523);
    }

    public CheckInWeekRunnable(ReciteLearningCompleteTimer o, CheckInWeekView view) {
        this.host = o;
        this.view = view;
    }

    @Override
    public final native void run();
}
