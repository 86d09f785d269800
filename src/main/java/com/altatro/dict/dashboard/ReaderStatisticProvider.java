/*
 * Drives a reading-statistics widget. Each update builds a fresh RemoteViews, attaches click
 * intents and three month labels, and pushes it. It also asks the download manager for statistics
 * starting from the first day of two months ago. When the JSON arrives it is parsed into a static
 * StatisticInfo, duration and speed are shown, and one row per week is added. Each row has a cell
 * per day whose icon reflects that day's value relative to the largest value. maxValue and
 * minValue are instance fields that are reset before rows are built and filled lazily by the first
 * intensity lookup.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.altatro.dict.DownloadManager;
import com.altatro.dict.R;
import com.altatro.dict.activity.BookCenterActivity;
import com.altatro.dict.util.JniApi;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.prefs.BaseApplication;

import app.codec.BaseCallback;
import app.codec.DecoderFacade;

import app.device.JsonHelper;

import app.media.DateUtils;

public class ReaderStatisticProvider extends AppWidgetProvider {

    /**
     * The last parsed statistics, shared across widget instances; a non-null value stops failures
     * from switching to the loading state.
     */
    private static ReaderDurationProvider.StatisticInfo statisticInfo;

    /**
     * Rows are rebuilt from scratch: clearing the container prevents duplicate rows when the same
     * RemoteViews is rendered again, and resetting maxValue to 0 forces a rescan of the new
     * values. Example: 61 days give 8 full weeks plus 5 days, so 9 rows, the last with 5 cells.
     */
    private void addWeekRows(Context context, AppWidgetManager manager, RemoteViews remoteViews, int appWidgetId) {
        remoteViews.removeAllViews(R.id.weekRowsContainer);
        maxValue = 0;
        minValue = Integer.MAX_VALUE;
        if (statisticInfo != null && statisticInfo.values != null) {
            int dayCount = statisticInfo.values.size();
            int weeks = dayCount / 7;
            if (dayCount % 7 != 0)
                ++weeks;
            for (int i = 0; i < weeks; i++) {
                RemoteViews rowItem = buildWeekRow(context, i, dayCount);
                remoteViews.addView(R.id.weekRowsContainer, rowItem);
            }
        }
    }

    /**
     * Zero marks the cached maximum as not yet computed, so the next getIntensityDrawable call
     * scans all values.
     */
    int maxValue = 0;
    int minValue = Integer.MAX_VALUE;

    /**
     * Maps a day value to one of four drawables by its ratio to the largest value. Example with a
     * maximum of 40: 0 gives none, 10 (0.25) gives low, 20 (0.5) gives mid, and 30 (0.75) gives
     * high because the mid test is strictly below 0.75.
     */
    private int getIntensityDrawable(int value) {
        if (maxValue == 0) {
            for (int i = 0; i < statisticInfo.values.size(); i++) {
                int cur = (int) statisticInfo.values.get(i).value;
                maxValue = Math.max(maxValue, cur);
                minValue = Math.min(minValue, cur);
            }
            // A maximum of 0 is raised to 1 so the division stays defined; zero values then give
            // ratio 0 and map to none.
            if (maxValue == 0) {
                maxValue = 1;
            }
        }
        // Values are truncated to int both here and in the scan above.
        float ratio = ((float) value) / maxValue;
        if (ratio == 0) {
            return R.drawable.intensityNone;
        } else if (ratio < 0.3f) {
            return R.drawable.intensityLow;
        } else if (ratio < 0.75f) {
            return R.drawable.intensityMid;
        } else {
            return R.drawable.intensityHigh;
        }
    }

    /**
     * Adds cells for days start through end - 1. Example: row 8 of 61 days has start 56 and end
     * 61, so it gets 5 cells.
     */
    private RemoteViews buildWeekRow(Context context, int rowIndex, int totalDays) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.weekLayout);
        // insert day items
        int start = rowIndex * 7;
        int end = Math.min(start + 7, totalDays);
        int count = end - start;
        for (int j = 0; j < count; j++) {
            RemoteViews t = new RemoteViews(context.getPackageName(), R.layout.dayCellLayout);
            t.setImageViewResource(R.id.dayIcon, getIntensityDrawable((int) statisticInfo.values.get(start + j).value));
            remoteViews.addView(R.id.dayCellContainer, t);
        }
        return remoteViews;
    }

    /**
     * The loading state is set only while no statistics have been parsed yet.
     */
    private void loadStatistics(final Context context, final AppWidgetManager appWidgetManager, final RemoteViews remoteViews, final int appWidgetId) {
        if (statisticInfo == null) {
            showLoadingState(appWidgetManager, remoteViews, appWidgetId);
        }
        DownloadManager.getInstance().fetchReadingStatistics(new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                // A null result changes nothing.
                if (result != null) {
                    try {
                        statisticInfo = JsonHelper.fromJson(result, ReaderDurationProvider.StatisticInfo.class);
                        renderStatistics(context, appWidgetManager, remoteViews, appWidgetId);
                    } catch (Exception e) {
                        // After a parse or render failure, the loading state is used only if no
                        // earlier data exists.
                        if (statisticInfo == null) {
                            showLoadingState(appWidgetManager, remoteViews, appWidgetId);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                if (statisticInfo == null) {
                    showLoadingState(appWidgetManager, remoteViews, appWidgetId);
                }
            }
        }, DateUtils.firstDayOfTwoMonthsAgo());
    }

    /**
     * Only changes visibility on the RemoteViews and does not push the views itself.
     */
    private void showLoadingState(AppWidgetManager appWidgetManager, RemoteViews remoteViews, int appWidgetId) {
        remoteViews.setViewVisibility(R.id.contentView, View.GONE);
        remoteViews.setViewVisibility(R.id.statisticsView, View.GONE);
        remoteViews.setViewVisibility(R.id.emptyView, View.VISIBLE);
    }

    private void renderStatistics(final Context context, AppWidgetManager appWidgetManager, RemoteViews remoteViews, int appWidgetId) {
        if (statisticInfo != null && statisticInfo.values != null) {
            remoteViews.setViewVisibility(R.id.statisticsView, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.contentView, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.emptyView, View.GONE);
            // Duration and speed are truncated to whole numbers for display.
            remoteViews.setTextViewText(R.id.durationText, String.valueOf((int)statisticInfo.cur_duration));
            remoteViews.setTextViewText(R.id.speedText, String.valueOf((int)statisticInfo.cur_speed));
            addWeekRows(context, appWidgetManager, remoteViews, appWidgetId);
        }
        // The views are pushed even when there is no data to render.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    private void updateWidget(final Context context, final AppWidgetManager appWidgetManager,
                      final int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.statisticLayout);
        loadStatistics(context, appWidgetManager, remoteViews, appWidgetId);
        // create click intent for opening the app
        PendingIntent clickPendingIntent = PendingIntent.getActivity(context, 5,
                new Intent(context, BookCenterActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.openButton, clickPendingIntent);

        // content view
        Intent contentIntent = new Intent(context, BookCenterActivity.class);
        // The content area opens the activity with a decoded extra set to 2.
        contentIntent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                2);
        // Request codes 5 and 6 keep these PendingIntents apart from each other and from the
        // latest-book widget's codes 0 to 2. Intents that differ only in extras would otherwise be
        // treated as one.
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context,
                6, contentIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.contentArea, contentPendingIntent);

        // date info
        Calendar now = Calendar.getInstance();
        // With the English locale, any month or day names produced by the pattern are in English
        // whatever the device language is.
        DateFormat dateFormat = new SimpleDateFormat(DecoderFacade.decode(new byte[]{}, new byte[]{}), Locale.ENGLISH);
        remoteViews.setTextViewText(R.id.currentMonthText, dateFormat.format(now.getTime()));
        // Calendar.add rolls back across the year boundary: January minus one month gives December
        // of the previous year.
        now.add(Calendar.MONTH, -1);
        remoteViews.setTextViewText(R.id.lastMonthText, dateFormat.format(now.getTime()));
        now.add(Calendar.MONTH, -1);
        remoteViews.setTextViewText(R.id.twoMonthsAgoText, dateFormat.format(now.getTime()));

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Below API level 36, null is passed to updateAppWidget before the widget is rebuilt.
        if (Build.VERSION.SDK_INT < 36)
            appWidgetManager.updateAppWidget(appWidgetId, null);
        updateWidget(context, appWidgetManager, appWidgetId);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A matching action triggers onUpdate for the carried widget ids, and every broadcast
        // still reaches the base class.
        if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(action)) {

            int[] appWidgetIds = intent.getIntArrayExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                this.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Fills in the shared application context if nothing has set it yet, so JniApi has a
        // context before any widget is built.
        if (BaseApplication.appContext == null) {
            BaseApplication.appContext = context.getApplicationContext();
            JniApi.setAppContext(BaseApplication.appContext);
        }
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }
}
