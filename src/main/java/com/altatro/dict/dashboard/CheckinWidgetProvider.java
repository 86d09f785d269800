/*
 * Abstract base for check-in widgets that leaves the drawing to CheckinWidgetSupport.updateWidget,
 * using whatever CheckinWidgetSource the concrete subclass returns from getRenderer. Three paths
 * lead to a redraw: the system's regular update callback, a change of a widget's size options, and
 * a broadcast carrying ACTION_CHECKIN_UPDATE. The custom broadcast is turned into an onUpdate
 * call, so every path ends in the same per-widget updateWidget call. The class keeps no per-widget
 * state.
 */
package com.altatro.dict.dashboard;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.codec.DecoderFacade;

import app.checkin.widget.CheckinWidgetSource;
import app.checkin.widget.CheckinWidgetSupport;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nCheckinWidgetProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CheckinWidgetProvider.kt\ncom/altatro/dict/dashboard/CheckinWidgetProvider\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,49:1\n13493#2,2:50\n*S KotlinDebug\n*F\n+ 1 CheckinWidgetProvider.kt\ncom/altatro/dict/dashboard/CheckinWidgetProvider\n*L\n40#1:50,2\n*E\n")
public abstract class CheckinWidgetProvider extends AppWidgetProvider {
    @NotNull
    private static final String ACTION_CHECKIN_UPDATE = DecoderFacade.decode(new byte[]{}, new byte[]{});
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    protected abstract CheckinWidgetSource getRenderer();

    @Override
    public void onAppWidgetOptionsChanged(@NotNull Context context, @NotNull AppWidgetManager appWidgetManager, int appWidgetId, @NotNull Bundle newOptions) {
        Intrinsics.checkParameterIsNotNull(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkParameterIsNotNull(appWidgetManager, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkParameterIsNotNull(newOptions, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // On API levels below 36 the widget's views are first cleared by passing null, and only
        // then redrawn; from level 36 up the redraw replaces the views directly.
        if (Build.VERSION.SDK_INT < 36) {
            appWidgetManager.updateAppWidget(appWidgetId, null);
        }
        // Redraws before calling super, so the new options are already on screen when the base
        // class's handling runs.
        CheckinWidgetSupport.INSTANCE.updateWidget(context, appWidgetManager, appWidgetId, getRenderer());
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkParameterIsNotNull(intent, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Only the custom action triggers a redraw here; every intent, this one included, still
        // reaches super at the end.
        if (Intrinsics.areEqual(ACTION_CHECKIN_UPDATE, intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = intent.getIntArrayExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            if (appWidgetIds == null) {
                // When the broadcast names no ids, it falls back to the ids registered for the
                // runtime class via getClass(), so each subclass refreshes only its own widgets.
                appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, getClass()));
            }
            Intrinsics.checkNotNull(appWidgetIds);
            // An empty id list, whether given in the extra or found for this class, skips
            // onUpdate.
            if (!(appWidgetIds.length == 0)) {
                Intrinsics.checkNotNull(appWidgetManager);
                onUpdate(context, appWidgetManager, appWidgetIds);
            }
        }
        // AppWidgetProvider.onReceive routes the standard widget broadcasts to their callbacks and
        // ignores other actions, so the custom action is handled only by the branch above.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(@NotNull Context context, @NotNull AppWidgetManager appWidgetManager, @NotNull int[] appWidgetIds) {
        Intrinsics.checkParameterIsNotNull(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkParameterIsNotNull(appWidgetManager, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkParameterIsNotNull(appWidgetIds, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Every id is redrawn on its own with a fresh getRenderer call; an empty array draws
        // nothing.
        for (int appWidgetId : appWidgetIds) {
            CheckinWidgetSupport.INSTANCE.updateWidget(context, appWidgetManager, appWidgetId, getRenderer());
        }
    }

    /**
     * Holds no members; the public constructor taking a DefaultConstructorMarker only delegates to
     * the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
