/*
 * Search widget with a static layout: each update rebuilds every widget from scratch with four tap
 * targets. These open MainTabActivity, QuickSearchActivity with a boolean extra,
 * QuickSearchActivity without it, and CameraCaptureActivity. The search box also shows a title
 * built from the product name. No data is loaded and no state is kept between updates.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.activity.dict.QuickSearchActivity;

import app.codec.DecoderFacade;

public class DictWidgetProvider extends AppWidgetProvider {
	public static final String EXTRA_KEY_FIRST = DecoderFacade.decode(new byte[] {}, new byte[] {});
	public static final String EXTRA_KEY_SECOND = DecoderFacade.decode(new byte[] {}, new byte[] {});

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		for (int appWidgetId : appWidgetIds) {
			Intent intent = new Intent(context, MainTabActivity.class);
			intent.addFlags(268500992);
			Intent quickSearchIntent = new Intent(context, QuickSearchActivity.class);
			quickSearchIntent.putExtra(DecoderFacade.decode(new byte[] {}, new byte[] {}), true);
			quickSearchIntent.addFlags(268500992);
			Intent oldQuickSearchIntent = new Intent(context, QuickSearchActivity.class);
			oldQuickSearchIntent.addFlags(268500992);
			Intent cameraIntent = new Intent(context, CameraCaptureActivity.class);
			cameraIntent.addFlags(8388608);
			RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.layoutDictWidget);
			row.setOnClickPendingIntent(R.id.openAppButton, PendingIntent.getActivity(context, 1, intent, 201326592));
			// PendingIntent matching ignores extras, so request codes 0 and 1 are what keep this
			// intent, the one with the boolean extra, apart from the search box's plain
			// QuickSearchActivity intent.
			row.setOnClickPendingIntent(R.id.quickSearchButton, PendingIntent.getActivity(context, 0, quickSearchIntent, 201326592));
			// Shares request code 1 with the open-app button, but the two intents target different
			// activities, so they still stay separate PendingIntents.
			row.setOnClickPendingIntent(R.id.searchBox, PendingIntent.getActivity(context, 1, oldQuickSearchIntent, 201326592));
			row.setOnClickPendingIntent(R.id.cameraButton, PendingIntent.getActivity(context, 2, cameraIntent, 201326592));
			String title = String.format(context.getString(R.string.widgetTitleFormat), context.getString(R.string.productName));
			// The search box serves both as the title display and as a tap target.
			row.setTextViewText(R.id.searchBox, title);
			appWidgetManager.updateAppWidget(appWidgetId, row);
		}
	}
}
