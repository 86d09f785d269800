/*
 * Makes PreferenceCheckinStatus the check-in widget's data source and offers a refresh that asks
 * CheckinWidgetSupport to broadcast an update to this provider class, reachable statically or
 * through the Companion instance.
 */
package com.altatro.dict.dashboard;

import android.content.Context;

import app.checkin.widget.CheckinWidgetSource;
import app.checkin.widget.CheckinWidgetSupport;
import app.checkin.widget.PreferenceCheckinStatus;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class ReciteCheckinWidgetProvider extends CheckinWidgetProvider {

    public static final Companion Companion = new Companion();

    @JvmStatic
    public static final void refresh(@NotNull Context context) {
        Companion.refresh(context);
    }

    @NotNull
    @Override
    protected CheckinWidgetSource getRenderer() {
        // Each call returns the same singleton source instance.
        return PreferenceCheckinStatus.INSTANCE;
    }

    public static final class Companion {

        private Companion() {}

        @JvmStatic
        public final void refresh(@NotNull Context context) {
            CheckinWidgetSupport.INSTANCE.sendUpdateBroadcast(context, ReciteCheckinWidgetProvider.class);
        }
    }
}
