/*
 * Renders a home-screen widget that shows up to seven days of reading time as a bar chart.
 * onUpdate, onAppWidgetOptionsChanged and a matching custom broadcast in onReceive each call
 * updateWidget for a widget id. updateWidget builds a RemoteViews, starts loadStatistics, wires
 * two click targets to BookCenterActivity and pushes the views. The fetch callback parses JSON
 * into the static cachedStatistics, which every instance and widget id shares. bindStatistics then
 * scales each day's value against the week's maximum into a coloured rounded bitmap and pushes the
 * views again. When no data is cached, the chart is hidden and the empty view is shown instead.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.activity.BookCenterActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.codec.DecoderFacade;
import app.codec.BaseCallback;

import app.device.JsonHelper;

import app.media.MarkerAnnotation;

import app.prefs.BaseApplication;

public class ReaderDurationProvider extends AppWidgetProvider {

    /**
     * 统计信息：每日阅读时长<br>
     */
    private static StatisticInfo cachedStatistics;

    /**
     * Holds the seven bar image view ids (bar_day_1..7), while barViewIds holds the seven weekday
     * label ids; the two lists are paired by index and refilled on every bind.
     */
    ArrayList<Integer> dayViewIds = new ArrayList<Integer>();
    ArrayList<Integer> barViewIds = new ArrayList<Integer>();

    /**
     * 为条形图/空白地块创建圆角 Bitmap
     *
     * @param context     上下文
     * @param barHeightDp 高度 dp
     * @param color       填充色
     * @return Bitmap
     */
    private static Bitmap makeBarBitmap(Context context, float barHeightDp, int color) {
        // density only scales the corner radius; width and height are converted through
        // EuUtil.dp2px.
        float density = context.getResources().getDisplayMetrics().density;
        int widthPx = EuUtil.dp2px(12.7);
        // Clamped to at least 1 px because Bitmap.createBitmap rejects a zero height, which a very
        // small ratio could otherwise produce.
        int heightPx = Math.max(1, EuUtil.dp2px(barHeightDp));

        Bitmap bmp = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // Corner radius is 5 dp, so short bars come out as rounded pills.
        float radius = 5f * density;
        RectF rect = new RectF(0, 0, widthPx, heightPx);
        canvas.drawRoundRect(rect, radius, radius, paint);
        return bmp;
    }

    /**
     * Maps a bar's share of the week's maximum to one of four colours: exactly 0 gives empty,
     * below 0.30 low, below 0.75 medium, anything else high; e.g. 45 of 60 minutes gives 0.75 and
     * so high.
     */
    private int pickBarColor(float ratio) {
        Context context = JniApi.getAppContext();
        if (ratio == 0f) {
            return context.getColor(R.color.reader_bar_empty);
        } else if (ratio < 0.30f) {
            return context.getColor(R.color.reader_bar_low);
        } else if (ratio < 0.75f) {
            return context.getColor(R.color.reader_bar_medium);
        } else {
            return context.getColor(R.color.reader_bar_high);
        }
    }

    /**
     * Shows the empty state up front only when nothing is cached yet. bindStatistics pushes the
     * views itself, so a result delivered after updateWidget has returned still reaches the
     * widget.
     */
    private void loadStatistics(final AppWidgetManager manager, final RemoteViews views, final int appWidgetId) {
        if (cachedStatistics == null) {
            showEmptyState(manager, views, appWidgetId);
        }
        DictApiClient.getInstance().fetchPage(new BaseCallback<String>() {
            @Override
            public void onResult(String rawJson) {
                try {
                    if (rawJson != null) {
                        // Replaces the cache for every widget at once; if parsing throws, the
                        // previous cache stays and the catch shows the empty state only when there
                        // was none.
                        cachedStatistics = JsonHelper.fromJson(rawJson, StatisticInfo.class);
                        bindStatistics(manager, views, appWidgetId);
                    }
                } catch (Exception e) {
                    if (cachedStatistics == null) {
                        showEmptyState(manager, views, appWidgetId);
                    }
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                if (cachedStatistics == null) {
                    showEmptyState(manager, views, appWidgetId);
                }
            }
        }, 7);
    }

    /**
     * Writes one decoded weekday name for indexes 0 to 6 and an empty string for any other value;
     * null returns early and leaves the label untouched.
     */
    private static void setWeekdayLabel(RemoteViews views, int viewId, Integer dayOfWeek) {
        if (dayOfWeek == null) return;
        String dayStr;
        switch (dayOfWeek) {
            case 0:
                dayStr = DecoderFacade.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                dayStr = DecoderFacade.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                dayStr = DecoderFacade.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                dayStr = DecoderFacade.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                dayStr = DecoderFacade.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                dayStr = DecoderFacade.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                dayStr = DecoderFacade.decode(new byte[]{}, new byte[]{});
                break;
            default:
                dayStr = "";
                break;
        }
        views.setTextViewText(viewId, dayStr);
    }

    /**
     * Only toggles visibility; the change reaches the screen when a later updateAppWidget pushes
     * these same views.
     */
    private void showEmptyState(AppWidgetManager manager, RemoteViews views, int appWidgetId) {
        views.setViewVisibility(R.id.duration_chart, View.GONE);
        views.setViewVisibility(R.id.empty_view, View.VISIBLE);
    }

    private void bindStatistics(AppWidgetManager manager, RemoteViews views, int appWidgetId) {
        // With no values, the chart visibility is left as it was, but the views are still pushed
        // at the end.
        if (cachedStatistics != null && cachedStatistics.values != null) {
            views.setViewVisibility(R.id.duration_chart, View.VISIBLE);
            views.setViewVisibility(R.id.empty_view, View.GONE);
            dayViewIds.clear();
            barViewIds.clear();
            dayViewIds.addAll(Arrays.asList(
                    R.id.bar_day_1,
                    R.id.bar_day_2,
                    R.id.bar_day_3,
                    R.id.bar_day_4,
                    R.id.bar_day_5,
                    R.id.bar_day_6,
                    R.id.bar_day_7
            ));
            barViewIds.addAll(Arrays.asList(
                    R.id.label_day_1,
                    R.id.label_day_2,
                    R.id.label_day_3,
                    R.id.label_day_4,
                    R.id.label_day_5,
                    R.id.label_day_6,
                    R.id.label_day_7
            ));
            // Takes at most the first seven days, in the order the response lists them.
            ArrayList<Double> values = new ArrayList<Double>();
            for (int i = 0; i < 7 && i < cachedStatistics.values.size(); i++) {
                values.add(cachedStatistics.values.get(i).value);
            }
            double maxValue = Collections.max(values);
            // An all-zero or negative week would otherwise divide by zero; using 1 keeps ratios at
            // 0, and such bars are hidden below anyway.
            if (maxValue <= 0) maxValue = 1;
            // Tallest bar is 58 dp; e.g. values 30, 60 and 15 give heights of 29, 58 and 14.5 dp.
            double barMaxHeightDp = 58;
            int n = Math.min(7, cachedStatistics.values.size());
            for (int i = 0; i < n; i++) {
                double value = values.get(i);
                int viewId = dayViewIds.get(i);
                int barViewId = barViewIds.get(i);
                setWeekdayLabel(views, barViewId, cachedStatistics.values.get(i).dayofweek);
                // A day with no reading hides its bar, but its weekday label is still written.
                if (value <= 0) {
                    views.setViewVisibility(viewId, View.GONE);
                } else {
                    views.setViewVisibility(viewId, View.VISIBLE);
                    views.setViewVisibility(barViewId, View.VISIBLE);
                    float ratio = (float) (value / maxValue);
                    float heightDp = (float) (barMaxHeightDp * ratio);
                    int color = pickBarColor(ratio);
                    Bitmap bmp = makeBarBitmap(JniApi.getAppContext(), heightDp, color);
                    views.setImageViewBitmap(viewId, bmp);
                }
            }
        }
        manager.updateAppWidget(appWidgetId, views);
    }

    private void updateWidget(Context context, AppWidgetManager manager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.widget_reader_duration);
        loadStatistics(manager, views, appWidgetId);
        PendingIntent appIntent = PendingIntent.getActivity(context, 3, new Intent(context, BookCenterActivity.class), PendingIntent.FLAG_IMMUTABLE
                | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_root, appIntent);
        // Uses its own request code 4, distinct from 3 for the root; because extras do not make
        // PendingIntents distinct, sharing a code with FLAG_UPDATE_CURRENT would merge the two
        // targets.
        Intent intent = new Intent(context, BookCenterActivity.class);
        intent.putExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), 2);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 4,
                intent, PendingIntent.FLAG_IMMUTABLE
                        | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_content,
                pendingIntent);
        manager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context,
                                          AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Below API 36, the widget is first cleared with null views before being rebuilt for its
        // new size.
        if (Build.VERSION.SDK_INT < 36) {
            appWidgetManager.updateAppWidget(appWidgetId, null);
        }
        updateWidget(context, appWidgetManager, appWidgetId);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        // Handles a custom refresh broadcast by reading the target ids from an extra and routing
        // them through onUpdate; super.onReceive still sees every intent.
        if (DecoderFacade.decode(new byte[]{},
                new byte[]{}).equals(action)) {
            final int[] appWidgetIds = intent.getIntArrayExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                this.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Sets the shared application context when BaseApplication has not yet done so, because
        // pickBarColor and makeBarBitmap read it through JniApi.
        if (BaseApplication.appContext == null) {
            BaseApplication.appContext = context.getApplicationContext();
            JniApi.setAppContext(BaseApplication.appContext);
        }
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @MarkerAnnotation
    public class StatisticInfo {
        double cur_duration = 0.0;
        double cur_speed = 0.0;
        ArrayList<DayValue> values;
    }

    @MarkerAnnotation
    public static class DayValue {
        String date;
        double value;
        int dayofweek;
    }
}
