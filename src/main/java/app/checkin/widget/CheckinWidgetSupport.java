/*
 * Builds and pushes the RemoteViews for the check-in home-screen widget from the data a
 * CheckinWidgetSource reports. updateWidget picks one of three display states: a count level when
 * the user has checked in today, a streak level chosen by days since the last check-in, or an
 * empty state when there is neither a positive count nor a date. It then binds that state into the
 * layout, attaches a launch PendingIntent, and hands the views to AppWidgetManager.
 * sendUpdateBroadcast asks the provider to refresh every placed instance. Both level tables are
 * fixed, ordered, contiguous ranges searched top to bottom.
 */
package app.checkin.widget;

import androidx.annotation.ColorRes;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.widget.RemoteViews;

import com.altatro.dict.R;
import com.altatro.dict.dashboard.CheckinWidgetProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.codec.DecoderFacade;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.annotation.NonNull;

import kotlin.ranges.RangesKt;

@SourceDebugExtension("SMAP\nCheckinWidgetSupport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CheckinWidgetSupport.kt\ncom/altatro/dict/dashboard/CheckinWidgetSupport\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,239:1\n295#2,2:240\n295#2,2:242\n*S KotlinDebug\n*F\n+ 1 CheckinWidgetSupport.kt\ncom/altatro/dict/dashboard/CheckinWidgetSupport\n*L\n68#1:240,2\n89#1:242,2\n*E\n")
public final class CheckinWidgetSupport {
    /**
     * Equals the offset that buildPendingIntent adds to the widget id, so each widget instance
     * gets its own PendingIntent request code.
     */
    private static final int REQUEST_CODE_OFFSET = 4201;

    @NonNull
    public static final CheckinWidgetSupport INSTANCE = new CheckinWidgetSupport();

    // Levels chosen by the running check-in count
    @NonNull
    private static final List<WidgetSize> countLevels = CollectionsKt.listOf(new WidgetSize[]{new WidgetSize(1, 2, R.string.titleLevel1, R.string.descLevel1, R.drawable.iconLevel1), new WidgetSize(3, 6, R.string.titleLevel2, R.string.descLevel2, R.drawable.iconLevel2), new WidgetSize(7, 13, R.string.titleLevel3, R.string.descLevel3, R.drawable.iconLevel3), new WidgetSize(14, 20, R.string.titleLevel4, R.string.descLevel4, R.drawable.iconLevel4), new WidgetSize(21, 29, R.string.titleLevel5, R.string.descLevel5, R.drawable.iconLevel5), new WidgetSize(30, 59, R.string.titleLevel6, R.string.descLevel6, R.drawable.iconLevel6), new WidgetSize(60, 89, R.string.titleLevel7, R.string.descLevel7, R.drawable.iconLevel7), new WidgetSize(90, 119, R.string.titleLevel8, R.string.descLevel8, R.drawable.iconLevel8), new WidgetSize(120, 149, R.string.titleLevel9, R.string.descLevel9, R.drawable.iconLevel9), new WidgetSize(150, 179, R.string.titleLevel10, R.string.descLevel10, R.drawable.iconLevel10), new WidgetSize(180, Integer.MAX_VALUE, R.string.titleLevel11, R.string.descLevel11, R.drawable.iconLevel11)});

    // Levels chosen by the days since the last check-in
    @NonNull
    private static final List<WidgetSize> dateLevels = CollectionsKt.listOf(new WidgetSize[]{new WidgetSize(1, 1, R.string.titleStreak1, R.string.descStreak1, R.drawable.iconStreak1), new WidgetSize(2, 3, R.string.titleStreak2, R.string.descStreak2, R.drawable.iconStreak2), new WidgetSize(4, 7, R.string.titleStreak3, R.string.descStreak3, R.drawable.iconStreak3), new WidgetSize(8, Integer.MAX_VALUE, R.string.titleStreakMax, R.string.descStreakMax, R.drawable.iconStreakMax)});

    private CheckinWidgetSupport() {
    }

    /**
     * Copies every field of the chosen WidgetStyle into its view in the layout, using the getters
     * as they stand, and finishes with the label color, so a style change needs no other method
     * touched.
     */
    private final void bindViews(Context context, RemoteViews remoteViews, WidgetStyle viewState) {
        remoteViews.setInt(R.id.widgetRoot, DecoderFacade.decode(new byte[]{}, new byte[]{}), viewState.getPaddingEnd());
        remoteViews.setImageViewResource(R.id.iconView, viewState.getColumns());
        remoteViews.setTextViewText(R.id.summaryText, viewState.getHint());
        remoteViews.setTextViewText(R.id.titleText, viewState.getDescription());
        // The checkmark is shown or removed depending on isDarkTheme; the empty state passes false
        // for its final flag while both level states pass true.
        remoteViews.setViewVisibility(R.id.checkmark, viewState.isDarkTheme() ? 0 : 8);
        remoteViews.setTextViewText(R.id.labelText, viewState.getName());
        // getDimension resolves the dimension resource to pixels here, so the label size can
        // travel inside the RemoteViews as a plain float.
        remoteViews.setTextViewTextSize(R.id.labelText, 0, context.getResources().getDimension(viewState.getIconResId()));
        remoteViews.setImageViewResource(R.id.badgeIcon, viewState.getMarginTop());
        applyTextColor(context, remoteViews, viewState.getStyleId());
    }

    /**
     * The checked-in test comes first, so a user who checked in today always sees a count level
     * even if a last date exists. Negative counts are clamped to 0 before use.
     */
    private final WidgetStyle buildViewState(Context context, CheckinWidgetSource checkinWidgetSource) {
        if (checkinWidgetSource.isCheckedIn(context)) {
            return stateForCount(context, RangesKt.coerceAtLeast(checkinWidgetSource.getStreakDays(context), 0));
        }
        int iCoerceAtLeast = RangesKt.coerceAtLeast(checkinWidgetSource.getIconRes(context), 0);
        Date lastCheckinDate = checkinWidgetSource.getLastCheckinDate(context);
        // Empty appears only when the count is zero or less and there is no date. A positive count
        // with a null date still reaches stateForDate, where daysSince turns null into 8 and
        // selects the top streak level.
        return (iCoerceAtLeast <= 0 && lastCheckinDate == null) ? emptyState(context) : stateForDate(context, lastCheckinDate);
    }

    /**
     * Wraps the source's launch intent in an activity PendingIntent; the new-task flag is added
     * because the intent is started from outside any activity.
     */
    private final PendingIntent buildPendingIntent(Context context, int i, CheckinWidgetSource checkinWidgetSource) {
        Intent launchIntent = checkinWidgetSource.getLaunchIntent(context);
        launchIntent.addFlags(268435456);
        // Request code is widget id plus 4201, for example widget 12 gives 4213, so PendingIntents
        // for different widgets do not replace each other.
        PendingIntent activity = PendingIntent.getActivity(context, i + 4201, launchIntent, 201326592);
        Intrinsics.checkNotNull(activity, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return activity;
    }

    // Whole days from the given date to today, at least 1; 8 when there is no date
    private final int daysSince(Date date) {
        if (date == null) {
            return 8;
        }
        // Both calendars are cut to midnight so the difference counts calendar days. For example,
        // yesterday 23:00 against today 09:00 becomes exactly one day rather than ten hours
        // rounded down to zero.
        Calendar calendar = Calendar.getInstance();
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date);
        calendar2.set(11, 0);
        calendar2.set(12, 0);
        calendar2.set(13, 0);
        calendar2.set(14, 0);
        // A date from today or the future gives zero or less, which is raised to 1 so it still
        // falls into the first streak range.
        return RangesKt.coerceAtLeast((int) TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis() - calendar2.getTimeInMillis()), 1);
    }

    // Resolves the color with the UI mode forced to night (z) or day
    private final int themeColorForMode(Context context, @ColorRes int i, boolean z) {
        // The configuration is copied first so the context's own configuration is not changed by
        // forcing the mode.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Keeps every uiMode bit except the night-mode bits, then sets either the night or the day
        // value.
        configuration.uiMode = (z ? 32 : 16) | (configuration.uiMode & (-49));
        return ContextCompat.getColor(context.createConfigurationContext(configuration), i);
    }

    /**
     * Count is raised to at least 1 and matched against countLevels, whose width and height act as
     * the inclusive low and high bounds. The ranges run without gaps from 1 up to
     * Integer.MAX_VALUE, so any count finds a level; the fallback to the last level is only a
     * guard.
     */
    private final WidgetStyle stateForCount(Context context, int i) {
        Object next;
        int iCoerceAtLeast = RangesKt.coerceAtLeast(i, 1);
        Iterator<WidgetSize> it = countLevels.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            WidgetSize widgetSize = (WidgetSize) next;
            int totalWidth = widgetSize.getWidth();
            int totalHeight = widgetSize.getHeight();
            // Inclusive check low <= n <= high. For example, n = 10 passes (7, 13) and selects the
            // third level; n = 30 skips (21, 29) and stops at (30, 59).
            if (iCoerceAtLeast <= totalHeight && totalWidth <= iCoerceAtLeast) {
                break;
            }
        }
        WidgetSize widgetSize2 = (WidgetSize) next;
        if (widgetSize2 == null) {
            widgetSize2 = (WidgetSize) CollectionsKt.last(countLevels);
        }
        int i2 = R.color.checkinLabelColor;
        String strValueOf = String.valueOf(iCoerceAtLeast);
        String string = context.getString(widgetSize2.getMarginX());
        Intrinsics.checkNotNull(string, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        String string2 = context.getString(widgetSize2.getMarginY());
        Intrinsics.checkNotNull(string2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        int cornerRadius = widgetSize2.getRadius();
        // Art alternates with parity: 7 gives the odd artwork, 8 the even one.
        int i3 = (iCoerceAtLeast % 2 == 0 ? R.drawable.widgetArtEven : R.drawable.widgetArtOdd);
        return new WidgetStyle(i2, strValueOf, string, string2, cornerRadius, i3, R.drawable.iconBackground, R.dimen.labelTextSizeCount, true);
    }

    /**
     * Streak state keyed by days since the last check-in. The dateLevels ranges 1, 2–3, 4–7 and 8
     * upward cover every result of daysSince, so 5 days selects the third entry and a missing date
     * (8) selects the last.
     */
    private final WidgetStyle stateForDate(Context context, Date date) {
        Object next;
        int iDaysSince = daysSince(date);
        Iterator<WidgetSize> it = dateLevels.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            WidgetSize widgetSize = (WidgetSize) next;
            int totalWidth = widgetSize.getWidth();
            int totalHeight = widgetSize.getHeight();
            if (iDaysSince <= totalHeight && totalWidth <= iDaysSince) {
                break;
            }
        }
        WidgetSize widgetSize2 = (WidgetSize) next;
        if (widgetSize2 == null) {
            widgetSize2 = (WidgetSize) CollectionsKt.last(dateLevels);
        }
        int i = R.color.streakLabelColor;
        // Unlike the count state, the label here is a fixed title string rather than the number.
        String string = context.getString(R.string.widgetTitle);
        Intrinsics.checkNotNull(string, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        String string2 = context.getString(widgetSize2.getMarginX());
        Intrinsics.checkNotNull(string2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        String string3 = context.getString(widgetSize2.getMarginY());
        Intrinsics.checkNotNull(string3, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return new WidgetStyle(i, string, string2, string3, widgetSize2.getRadius(), R.drawable.widgetArtStreak, R.drawable.iconStreakBg, R.dimen.labelTextSizeStreak, true);
    }

    /**
     * Shown when there is neither a positive count nor a last date; the label text is left blank
     * and the final flag is false.
     */
    private final WidgetStyle emptyState(Context context) {
        int i = R.color.checkinLabelColor;
        String string = context.getString(R.string.emptyTitle);
        Intrinsics.checkNotNull(string, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        String string2 = context.getString(R.string.emptyDesc);
        Intrinsics.checkNotNull(string2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return new WidgetStyle(i, "", string, string2, R.drawable.iconEmptyCheck, R.drawable.widgetArtEven, R.drawable.iconBackground, R.dimen.labelTextSizeCount, false);
    }

    /**
     * From API 31 the RemoteViews carries both a day and a night color, resolved through
     * themeColorForMode, so the launcher can switch with the system theme without a rebuild. Older
     * versions get one color resolved from the current configuration.
     */
    private final void applyTextColor(Context context, RemoteViews remoteViews, @ColorRes int i) {
        if (Build.VERSION.SDK_INT >= 31) {
            remoteViews.setColorInt(R.id.labelText, DecoderFacade.decode(new byte[]{}, new byte[]{}), themeColorForMode(context, i, false), themeColorForMode(context, i, true));
        } else {
            remoteViews.setTextColor(R.id.labelText, ContextCompat.getColor(context, i));
        }
    }

    /**
     * Uses the application context so no activity context is held. Widget ids are looked up for
     * the given provider component and passed in the broadcast so the provider refreshes exactly
     * those instances.
     */
    public final void sendUpdateBroadcast(@NonNull Context context, @NonNull Class<? extends CheckinWidgetProvider> providerClass) {
        Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(providerClass, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Context applicationContext = context.getApplicationContext();
        int[] appWidgetIds = AppWidgetManager.getInstance(applicationContext).getAppWidgetIds(new ComponentName(applicationContext, providerClass));
        Intrinsics.checkNotNull(appWidgetIds);
        // Nothing is broadcast when no instance of the widget is placed.
        if (appWidgetIds.length == 0) {
            return;
        }
        Intent intent = new Intent(applicationContext, providerClass);
        intent.setAction(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), appWidgetIds);
        applicationContext.sendBroadcast(intent);
    }

    /**
     * Builds the state, inflates the layout, binds it, attaches the click intent, and only then
     * hands the views to the manager. Anything set on remoteViews after updateAppWidget would not
     * reach the widget.
     */
    public final void updateWidget(@NonNull Context context, @NonNull AppWidgetManager appWidgetManager, int i, @NonNull CheckinWidgetSource checkinWidgetSource) {
        Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(appWidgetManager, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(checkinWidgetSource, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        WidgetStyle widgetStyleBuildViewState = buildViewState(context, checkinWidgetSource);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widgetLayout);
        bindViews(context, remoteViews, widgetStyleBuildViewState);
        // The whole root view is the tap target, and it opens the source's launch intent.
        remoteViews.setOnClickPendingIntent(R.id.widgetRoot, buildPendingIntent(context, i, checkinWidgetSource));
        appWidgetManager.updateAppWidget(i, remoteViews);
    }
}
