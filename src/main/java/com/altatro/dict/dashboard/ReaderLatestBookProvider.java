/*
 * Drives a home-screen widget that shows the most recently read book. Each update takes the first
 * entry of the recent-book list into a static field and draws its cover with rounded corners. It
 * then asks the download manager for that book's details, and when the JSON arrives it fills in
 * the title and progress. The open button, content area and read button get click intents on the
 * same RemoteViews object, which is pushed at the end of updateWidget and again from the detail
 * callback. Both static fields are shared by every widget instance of this provider and keep their
 * values between updates while the process lives.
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
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.altatro.dict.DownloadManager;
import com.altatro.dict.R;
import com.altatro.dict.activity.BookCenterActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.reader.model.LatestBookInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.prefs.BaseApplication;

import app.codec.BaseCallback;
import app.codec.DecoderFacade;

import app.listeners.TtsManager;

import app.device.JsonHelper;

import app.ui.ReaderJsBridge;

import app.media.MarkerAnnotation;

public class ReaderLatestBookProvider extends AppWidgetProvider {
    /**
     * Set by updateWidget before loadLatestBook runs; null means there is no recent book and leads
     * to the empty state.
     */
    private static LatestBookInfo latestBook;

    /**
     * The RemoteViews passed in here is captured by the detail callback, which fills it and pushes
     * it through renderBookProgress.
     */
    private void loadLatestBook(final AppWidgetManager appWidgetManager, final RemoteViews remoteViews, final int appWidgetId) {
        if (latestBook != null) {
            if (!TextUtils.isEmpty(latestBook.getCover())) {
                // The cover string is decoded as Base64 image data. A null bitmap leaves the image
                // view untouched rather than falling back to the placeholder.
                Bitmap bitmap = ReaderJsBridge.decodeBase64Bitmap(latestBook.getCover());
                if (bitmap != null) {
                    // The target is 63 x 82 dp converted to pixels, so the cover is cropped to
                    // that aspect ratio.
                    remoteViews.setImageViewBitmap(R.id.coverImage, createRoundedCover(bitmap,
                            EuUtil.dpToPx(63.0), EuUtil.dpToPx(82.0)));
                }
            } else {
                // The placeholder is used when the cover string is null or empty.
                remoteViews.setImageViewResource(R.id.coverImage, R.drawable.placeholderCover);
            }
            // Details are requested by book id, and the result string is parsed as JSON into
            // BookInfo.
            DownloadManager.getInstance().fetchBookDetail(latestBook.getBookId(), new BaseCallback<String>() {
                @Override
                public void onResult(String result) {
                    try {
                        // A parse or render exception is swallowed, so currentBook keeps its
                        // earlier value and the widget keeps what it last showed.
                        currentBook = JsonHelper.fromJson(result, BookInfo.class);
                        renderBookProgress(appWidgetManager, remoteViews, appWidgetId);
                    } catch (Exception e) {
                        // Ignore
                    }
                }

                @Override
                public void onFailure(int errorCode, Exception e) {
                    // The empty state is used on failure only if no details were ever parsed;
                    // previously loaded details stay in place.
                    if (currentBook == null) {
                        showEmptyState(remoteViews);
                    }
                }
            });
        } else {
            showEmptyState(remoteViews);
        }
    }

    /**
     * Center-crops source to newWidth x newHeight and masks it with a rounded rectangle whose
     * corner radius is one eighth of the width. It returns source unchanged for a null source, a
     * non-positive target size or a source with no pixels. Example: a 200 x 200 source into 100 x
     * 130 gives scale max(0.5, 0.65) = 0.65 and a scaled size of 130 x 130. The left offset is
     * (100 - 130) / 2 = -15 and the top offset is 0, so 15 px are cut from each side, and the
     * radius is 12.5.
     */
    public static Bitmap createRoundedCover(Bitmap source, int newWidth, int newHeight) {
        if (source == null || newWidth <= 0 || newHeight <= 0)
            return source;

        Bitmap output = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

        // compute scale for center-crop
        int srcW = source.getWidth();
        int srcH = source.getHeight();
        // Checked before the scale is computed so a zero dimension cannot produce an infinite
        // scale.
        if (srcW <= 0 || srcH <= 0) return source;

        // Taking the larger ratio makes the scaled image cover both target dimensions, so one side
        // overflows and is cropped instead of leaving blank bands.
        float scale = Math.max((float) newWidth / (float) srcW, (float) newHeight / (float) srcH);
        float scaledW = srcW * scale;
        float scaledH = srcH * scale;

        // center crop offsets
        float left = (newWidth - scaledW) / 2f;
        float top = (newHeight - scaledH) / 2f;

        Rect destRect = new Rect(0, 0, newWidth, newHeight);
        RectF rectF = new RectF(destRect);
        float radius = newWidth / 8f; // corner radius

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // The opaque rounded rectangle must be drawn before the xfermode is set. SRC_IN then keeps
        // source pixels only where this mask has alpha, which leaves the corners transparent.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // draw scaled source into the target rect (centered)
        RectF srcRect = new RectF(left, top, left + scaledW, top + scaledH);
        // A null source rect draws the whole bitmap. Negative offsets place the overflow outside
        // the canvas, where it is clipped.
        canvas.drawBitmap(source, null, srcRect, paint);

        return output;
    }

    /**
     * Target of the JSON parse of the book-detail response; this class reads only book_name and
     * progress.
     */
    @MarkerAnnotation
    static class BookInfo {
        private int word_count;
        /**
         * Treated as a percentage: truncated to int and drawn against a progress bar maximum of
         * 100.
         */
        private double progress;
        private String book_name;
        private double all_duration;
        private String start_time;
    }

    /**
     * The last successfully parsed details, shared across widget instances; onFailure checks it to
     * decide whether to show the empty state.
     */
    private static BookInfo currentBook;

    /**
     * When details exist, shows the content view and hides the empty view. Exceptions while
     * filling the views are printed, and the views are still pushed afterwards.
     */
    private void renderBookProgress(AppWidgetManager appWidgetManager, RemoteViews remoteViews, int appWidgetId) {
        try {
            if (currentBook != null) {
                remoteViews.setViewVisibility(R.id.contentView, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.emptyView, View.GONE);
                remoteViews.setTextViewText(R.id.bookNameText, currentBook.book_name);
                // Example: a progress of 42.7 becomes 42, followed by a decoded suffix string.
                remoteViews.setTextViewText(R.id.progressText, (int) currentBook.progress + DecoderFacade.decode(new byte[]{}, new byte[]{}));
                remoteViews.setProgressBar(R.id.progressBar, 100, (int) currentBook.progress, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Only edits the RemoteViews and does not push them. The strings come from the context
     * registered in JniApi, which onUpdate sets when BaseApplication has none.
     */
    private void showEmptyState(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.contentView, View.GONE);
        remoteViews.setViewVisibility(R.id.emptyView, View.VISIBLE);
        remoteViews.setTextViewText(R.id.emptyHintText, JniApi.getAppContext().getString(R.string.emptyBookHint));
        remoteViews.setTextViewText(R.id.openButton, JniApi.getAppContext().getString(R.string.emptyBookMessage));
    }

    private void updateWidget(Context context, AppWidgetManager appWidgetManager,
                      int appWidgetId) {
        // The first entry is taken as the latest book. The list must be non-null, since isEmpty is
        // called on it directly.
        ArrayList<LatestBookInfo> recentBooks = TtsManager.loadLatestBookInfos();
        if (!recentBooks.isEmpty()) {
            latestBook = recentBooks.get(0);
        } else {
            latestBook = null;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.latestBookLayout);
        loadLatestBook(appWidgetManager, remoteViews, appWidgetId);
        // create click intent for opening the app
        PendingIntent clickPendingIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, BookCenterActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.openButton, clickPendingIntent);

        // content view
        Intent contentIntent = new Intent(context, BookCenterActivity.class);
        // Carries the book path, or an empty string when there is no latest book, under a decoded
        // key.
        contentIntent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                latestBook == null ? "" : latestBook.getBookPath());
        // Request codes 0, 1 and 2 keep the three PendingIntents distinct. Intents to the same
        // activity that differ only in extras compare equal, so with a shared code
        // FLAG_UPDATE_CURRENT would merge them and overwrite their extras.
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, 1,
                contentIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.contentArea, contentPendingIntent);

        // read button
        contentIntent = new Intent(context, BookCenterActivity.class);
        contentIntent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                latestBook != null ? latestBook.getBookPath() : "");
        // The read button adds a second decoded extra with value 1, which is what sets it apart
        // from the content-area intent.
        contentIntent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                1);
        PendingIntent readPendingIntent = PendingIntent.getActivity(context,
                2, contentIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.readButton, readPendingIntent);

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
        // A broadcast whose action equals a decoded string triggers onUpdate for the widget ids
        // carried under a decoded extra key. Every broadcast is also handed to the base class,
        // which dispatches the standard widget actions.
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
        // Fills in the shared application context if nothing has set it yet, because
        // showEmptyState reads its strings through JniApi.getAppContext().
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
