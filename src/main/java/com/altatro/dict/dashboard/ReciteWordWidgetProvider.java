/*
 * Drives a home-screen widget that shows a list of words, with the rows supplied by
 * ReciteWordWidgetService. updateWidget builds the whole layout for one widget id: it binds the
 * list to the service, picks a background from a rotating set, and installs the click targets.
 * onUpdate and onAppWidgetOptionsChanged call updateWidget. onReceive handles row clicks sent back
 * through the broadcast template: it reloads the list, opens a word, or passes the word to
 * DictReader. The width cache and the background rotation live in static fields shared by every
 * widget instance in the process.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RemoteViews;

import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.HtmlViewActivity;

import app.checkin.widget.ReciteWordRemoteViewsFactory;
import app.codec.DecoderFacade;
import app.media.AppLauncher;
import app.media.RomSettingsHelper;
import app.ui.DictReader;

public class ReciteWordWidgetProvider extends AppWidgetProvider {
    /**
     * Action set on the row click template, which onReceive uses to route item clicks.
     */
    public static final String ACTION_ITEM_CLICK = DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * Second refresh action accepted by onReceive; it reloads list data with needsReload cleared.
     */
    public static final String ACTION_REFRESH_WORDS = DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * Extra carrying the id of the view a row click came from, compared against the refresh and
     * remove ids.
     */
    public static final String EXTRA_ITEM_ID = DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * Extra carrying the clicked word, read when a click opens its definition.
     */
    public static final String EXTRA_WORD = DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * Widget width range shared by all widget ids; -1 means not read yet, and onReceive fills it
     * while cachedMaxWidth is still negative.
     */
    public static int cachedMinWidth = -1;
    public static int cachedMaxWidth = -1;

    /**
     * Backgrounds for non-X3 ROMs, indexed by backgroundIndex, which also wraps by this array's
     * length.
     */
    public static int[] lightBackgrounds = new int[]{
            R.drawable.drawableLight1,
            R.drawable.drawableLight2,
            R.drawable.drawableLight3,
            R.drawable.drawableLight4
    };

    /**
     * Backgrounds for X3 ROMs; this array needs at least as many entries as lightBackgrounds, or
     * the shared index overruns it.
     */
    public static int[] darkBackgrounds = new int[]{
            R.drawable.drawableDark0,
            R.drawable.drawableDark1,
            R.drawable.drawableDark2,
            R.drawable.drawableDark3
    };

    public static int backgroundIndex = 0;
    /**
     * Time in milliseconds of the last background switch; 0 means the timer has not started.
     */
    public static long lastBackgroundSwitchTime = 0;

    /**
     * Builds and pushes the full RemoteViews for one widget id; a null newOptions keeps the cached
     * widths as they were.
     */
    private void updateWidget(Context context, AppWidgetManager appWidgetManager,
                              int appWidgetId, Bundle newOptions) {
        String packageName = context.getPackageName();

        // Cache the widget size
        if (newOptions != null){
            // getInt returns 0 for a missing key, so absent sizes overwrite the cache with 0
            // rather than -1.
            cachedMinWidth = newOptions.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            cachedMaxWidth = newOptions.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }

        // Set up the intent that starts the ReciteWordWidgetService, which will
        // provide the views for this collection.
        final Intent intent = new Intent(context, ReciteWordWidgetService.class);
        // Add the app widget id into the intent.
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), appWidgetId);
        // Encodes the intent, extras included, as its data URI so intents for different widget ids
        // do not compare equal and each widget gets its own adapter.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

        // Instantiate the RemoteViews object for the app widget layout.
        final RemoteViews rv = new RemoteViews(packageName, R.layout.recite_word_widget);

        // Set up the RemoteViews object to use a RemoteViews adapter.
        // This adapter connects to a ReciteWordWidgetService and displays data.
        rv.setRemoteAdapter(R.id.word_list, intent);

        // The empty view is displayed when the collection has no items.
        rv.setEmptyView(R.id.word_list, R.id.empty_view);

        // set background

        boolean isX3 = RomSettingsHelper.isRomX3Modern();

        // The background is chosen from the current index before the rotation step below, so an
        // advanced index shows only on the next update.
        int bgDrawable = isX3
                ? darkBackgrounds[backgroundIndex]
                : lightBackgrounds[backgroundIndex];

        // The list gets the background only on vendor or X3 ROMs, while the empty view always gets
        // it.
        if (RomSettingsHelper.hasVendorSettings(context) || isX3){
            rv.setInt(R.id.word_list,
                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    bgDrawable);
        }

        rv.setInt(R.id.empty_view,
                DecoderFacade.decode(new byte[]{}, new byte[]{}),
                bgDrawable);

        // Switch to the next background at most every ten minutes
        if(lastBackgroundSwitchTime > 0
                && System.currentTimeMillis() - lastBackgroundSwitchTime > 10 * 60 * 1000){
            // Example with four backgrounds: a switch at time t with index 3, then an update at t
            // plus 11 minutes, sets the index to 0; an update at t plus 5 minutes changes nothing.
            lastBackgroundSwitchTime = System.currentTimeMillis();
            backgroundIndex = ++backgroundIndex % lightBackgrounds.length;
        }
        // The first call only starts the timer, so no switch happens until an update more than ten
        // minutes later.
        if(lastBackgroundSwitchTime == 0){
            lastBackgroundSwitchTime = System.currentTimeMillis();
        }

        // Clicking the empty view opens the main screen
        final Intent openLibrary = MainTabActivity.intentFactory.createIntent(context);
        openLibrary.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every widget share one PendingIntent, and
        // each call replaces its extras.
        final PendingIntent pendingIntentTemplate = PendingIntent.getActivity(context, 0,
                openLibrary, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        rv.setOnClickPendingIntent(R.id.empty_view, pendingIntentTemplate);

        // handle items clicking: individual items of a collection cannot set up their own
        // pending intents, so the collection sets up a pending intent template which the
        // items fill in.
        final Intent clickIntentTemplate = new Intent(context, ReciteWordWidgetProvider.class);
        clickIntentTemplate.setAction(ACTION_ITEM_CLICK);
        // Request code 0 is shared by all widgets, so the widget id kept in this template is the
        // one from the latest call.
        clickIntentTemplate.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), appWidgetId);
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        // The broadcast returns to this provider; FLAG_MUTABLE lets each row's fill-in intent add
        // its item id and word when it is clicked.
        final PendingIntent clickPendingIntentTemplate = PendingIntent.getBroadcast(context, 0,
                clickIntentTemplate, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        rv.setPendingIntentTemplate(R.id.word_list, clickPendingIntentTemplate);

        // Request the widget update
        appWidgetManager.updateAppWidget(appWidgetId, rv);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
                                          Bundle newOptions) {
        // Below API level 36, a null RemoteViews is pushed before the full rebuild that follows.
        if (Build.VERSION.SDK_INT < 36) {
            appWidgetManager.updateAppWidget(appWidgetId, null);
        }

        updateWidget(context, appWidgetManager, appWidgetId, newOptions);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = context.getPackageName();
        String actionTypeRefresh = DecoderFacade.decode(new byte[]{}, new byte[]{});

        String action = intent.getAction();

        // Fills the width cache once, from the options of the widget id in the intent, which
        // defaults to 0 when that extra is absent.
        if(cachedMaxWidth < 0){
            int appWidgetId = intent.getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);

            if(options != null){
                cachedMinWidth = options.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                cachedMaxWidth = options.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            }
        }

        if (ACTION_ITEM_CLICK.equals(action)) {
            final int viewIndex = intent.getIntExtra(EXTRA_ITEM_ID, 0);

            // The refresh button flips every widget's list with showNext, sets needsReload so the
            // factory reloads its words, and then asks every adapter to fetch data again.
            if(viewIndex == R.id.action_refresh){
                final AppWidgetManager mgr = AppWidgetManager.getInstance(context);
                ComponentName cn = new ComponentName(context, ReciteWordWidgetProvider.class);
                final int[] appWidgetIds = mgr.getAppWidgetIds(cn);

                for (int appWidgetId : appWidgetIds) {
                    RemoteViews remoteViews = new RemoteViews(packageName, R.layout.recite_word_widget);
                    remoteViews.showNext(R.id.word_list);
                    mgr.updateAppWidget(appWidgetId, remoteViews);
                }

                ReciteWordRemoteViewsFactory.needsReload = true;
                mgr.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.word_list);
            }
            else if(viewIndex != R.id.remove_word && viewIndex != R.id.remove_word_for_today){
                // It's word clicking
                String myword = intent.getStringExtra(EXTRA_WORD);

                // Any click that is not a remove button opens the word in HtmlViewActivity;
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver context has no activity
                // task.
                Intent i = new Intent(context, HtmlViewActivity.class);
                i.setAction(AppLauncher.ALT_ACTION);
                i.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), myword);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);

                ReciteWordRemoteViewsFactory.notifyWidgetsChanged(context);
            }
            else{
                // Clicks on either remove button pass the word from the intent to
                // DictReader.tryRead.
                String word = intent.getStringExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                DictReader.getInstance2().tryRead(word);
            }

        } else if (actionTypeRefresh.equals(action)  || ACTION_REFRESH_WORDS.equals(action)) {
            // Refresh broadcasts clear needsReload before the data-changed notice, so the factory
            // refreshes without a forced reload.
            RemoteViews remoteViews = new RemoteViews(packageName, R.layout.recite_word_widget);
            remoteViews.showNext(R.id.word_list);
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            ComponentName cn = new ComponentName(context, ReciteWordWidgetProvider.class);
            int[] appWidgetIds = mgr.getAppWidgetIds(cn);
            ReciteWordRemoteViewsFactory.needsReload = false;
            mgr.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.word_list);
        }

        // The base class dispatches the standard widget broadcasts to onUpdate and the other
        // callbacks, after the width cache above is filled.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        String actionTypeRefresh = DecoderFacade.decode(new byte[]{}, new byte[]{});

        for (int i = 0; i < appWidgetIds.length; ++i) {
            Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetIds[i]);
            // Each id is rebuilt with its own options, so the shared width cache ends up holding
            // the sizes of the last id in the array.
            updateWidget(context, appWidgetManager, appWidgetIds[i], appWidgetOptions);
        }

        ReciteWordRemoteViewsFactory.needsReload = false;
        final AppWidgetManager manager = appWidgetManager;

        // Refresh the list data after a short delay
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 300 ms later on the calling thread's looper, after the rebuilt views have
                // been pushed, so the list adapters reload into the new layout.
                manager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.word_list);
            }
        }, 300);

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
