/*
 * Renders a widget that shows up to four recently read books as cover thumbnails. updateWidget
 * reads a JSON book list from BaseApplication.preferences into the static latestBooks. It then
 * either shows the empty view or fills the cover slots, wires click targets to BookCenterActivity
 * and pushes the views. Each cover opens BookCenterActivity with that book's path as an extra.
 * Refreshes arrive through onUpdate or through a custom broadcast handled in onReceive.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.altatro.dict.R;
import com.altatro.dict.activity.BookCenterActivity;
import com.altatro.reader.model.LatestBookInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.prefs.BaseApplication;

import app.codec.DecoderFacade;

import app.device.JsonHelper;

import app.ui.ReaderJsBridge;

import com.google.gson.reflect.TypeToken;

public class ReaderLatestAllBooksWidgetProvider extends AppWidgetProvider {
    /**
     * Static, so an empty or unreadable stored list keeps the last list that parsed successfully
     * for later updates.
     */
    private static ArrayList<LatestBookInfo> latestBooks = new ArrayList<LatestBookInfo>();

    private void showLatestBooks(Context context, AppWidgetManager manager, RemoteViews views, int appWidgetId) {
        views.setViewVisibility(R.id.widget_content, View.VISIBLE);
        views.setViewVisibility(R.id.empty_view, View.GONE);
        // Capped at four because only four cover views exist; a null list counts as zero books.
        final int n = latestBooks == null ? 0 : Math.min(latestBooks.size(), 4);
        final int[] imageIds =
                new int[]{
                        R.id.book_cover_1,
                        R.id.book_cover_2,
                        R.id.book_cover_3,
                        R.id.book_cover_4
                };
        // Pixel size of the rounded cover, 70 by 92 dp, passed to
        // ReaderLatestBookProvider.createRoundedCover.
        final int rWpx = EuUtil.dip2px(context, 70);
        final int rHpx = EuUtil.dip2px(context, 92);
        for (int i = 0; i < imageIds.length; i++) {
            if (i < n) {
                views.setViewVisibility(imageIds[i], View.VISIBLE);
                LatestBookInfo book = (LatestBookInfo) latestBooks.get(i);
                // Any failure while decoding or rounding falls back to the placeholder instead of
                // aborting the whole widget update.
                try {
                    if (book != null && !TextUtils.isEmpty(book.getCover())) {
                        android.graphics.Bitmap bmp = ReaderJsBridge.decodeBase64Bitmap(book.getCover());
                        if (bmp != null) {
                            android.graphics.Bitmap rounded = ReaderLatestBookProvider.createRoundedCover(bmp, rWpx, rHpx);
                            views.setImageViewBitmap(imageIds[i], rounded);
                        } else {
                            views.setImageViewResource(imageIds[i],
                                    R.drawable.book_cover_placeholder);
                        }
                    } else {
                        views.setImageViewResource(imageIds[i],
                                R.drawable.book_cover_placeholder);
                    }
                } catch (Exception ignore) {
                    views.setImageViewResource(imageIds[i],
                            R.drawable.book_cover_placeholder);
                }

                Intent intent = new Intent(context, BookCenterActivity.class);
                intent.putExtra(
                        DecoderFacade.decode(new byte[]{},
                                new byte[]{}), book == null ? "" : book.getBookPath());
                // Request codes 7 to 10 keep each cover's PendingIntent distinct; with one shared
                // code, FLAG_UPDATE_CURRENT would overwrite the path extra and every cover would
                // open the same book.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 7 + i, intent, PendingIntent.FLAG_IMMUTABLE
                        | PendingIntent.FLAG_UPDATE_CURRENT);
                views.setOnClickPendingIntent(imageIds[i], pendingIntent);
            } else {
                // INVISIBLE rather than GONE keeps the unused slot's space, so the filled covers
                // keep their positions.
                views.setViewVisibility(imageIds[i], View.INVISIBLE);
                views.setImageViewResource(imageIds[i], R.color.widget_cover_empty);
            }
        }
    }

    private void showEmptyState(AppWidgetManager manager, RemoteViews views, int appWidgetId) {
        views.setViewVisibility(R.id.widget_content, View.GONE);
        views.setViewVisibility(R.id.empty_view, View.VISIBLE);
    }

    private void updateWidget(Context context, AppWidgetManager manager, int appWidgetId) {
        // An empty default means nothing is stored, and latestBooks is then left as it was.
        String bookListJson = BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{},
                new byte[]{}), "");
        try {
            if (!bookListJson.isEmpty()) {
                latestBooks = (ArrayList<LatestBookInfo>) JsonHelper.fromJsonType(bookListJson,
                        new TypeToken<ArrayList<LatestBookInfo>>() {
                        }.getType());
            }
        } catch (Exception ignore) {
        }

        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.widget_reader_latest_all_books);
        if (latestBooks == null || latestBooks.isEmpty()) {
            showEmptyState(manager, views, appWidgetId);
        } else {
            showLatestBooks(context, manager, views, appWidgetId);
        }
        Intent appIntent = new Intent(context, BookCenterActivity.class);
        // Request codes 0 and 11 keep the root and content targets apart from each other and from
        // the per-cover intents.
        PendingIntent appPendingIntent = PendingIntent.getActivity(context, 0, appIntent, PendingIntent.FLAG_IMMUTABLE
                | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_root, appPendingIntent);
        Intent gridIntent = new Intent(context, BookCenterActivity.class);
        PendingIntent gridPendingIntent = PendingIntent.getActivity(context, 11, gridIntent, PendingIntent.FLAG_IMMUTABLE
                | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_content, gridPendingIntent);
        manager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(action)) {
            // Same custom refresh path as the duration widget: the ids come from an extra and go
            // through onUpdate, and super.onReceive still runs.
            final int[] appWidgetIds = intent.getIntArrayExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                this.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }
}
