/*
 * Daily-sentence home-screen widget. For each widget, onUpdate builds a RemoteViews with tap
 * targets, a background, the date and a title, and pushes it once. It then passes a callback to
 * DictApi.getInstance().ٴ; the callback either fills in the sentence and translation or swaps in a
 * refresh button. Tapping that button broadcasts ACTION_CLICK_REFRESH with the widget id, and
 * onReceive runs onUpdate again for that id. The static highlightedWidgetIds set is shared by this
 * class and its subclasses: getHighlightLayoutId adds to it, getLayoutId and getBackgroundDrawable
 * read it, and onDeleted removes from it.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.altatro.daily.NewDailyActivity;
import com.altatro.daily.widget.RecordingActivity;
import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.dict.model.DailySentenceWidgetModel;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.Date;
import java.util.HashSet;

import app.codec.DecoderFacade;
import app.codec.BaseCallback;

import app.device.DeviceInfo;

import app.prefs.BaseApplication;

import app.media.DateUtils;
import app.media.RomSettingsHelper;

import app.ui.DictHelper;

public class DailySentenceProvider extends AppWidgetProvider {
	private static final String ACTION_REFRESH = DecoderFacade.decode(new byte[] {}, new byte[] {});
	private static final String EXTRA_WIDGET_ID = DecoderFacade.decode(new byte[] {}, new byte[] {});
	private static final String ACTION_UPDATE_WIDGETS = DecoderFacade.decode(new byte[] {}, new byte[] {});
	private static final String ACTION_CLICK_REFRESH = DecoderFacade.decode(new byte[] {}, new byte[] {});
	/**
	 * Static, so it is shared by every instance and subclass and lasts only while the class stays
	 * loaded; an id in here makes the base class choose highlight layouts and backgrounds for that
	 * widget.
	 */
	private static HashSet<Integer> highlightedWidgetIds = new HashSet<>();

	/**
	 * Rotates by day of week: index is getDayOfWeek modulo 4, e.g. a value of 5 gives 5 % 4 = 1,
	 * the second drawable; the RomX3 set is used when isRomX3Modern is true.
	 */
	private int pickDefaultBackground() {
		int[] defaultBgs = { R.drawable.bgDefaultA, R.drawable.bgDefaultB, R.drawable.bgDefaultC, R.drawable.bgDefaultD };
		int[] romX3Bgs = { R.drawable.bgRomX3A, R.drawable.bgRomX3B, R.drawable.bgRomX3C, R.drawable.bgRomX3D };
		if (RomSettingsHelper.isRomX3Modern()) {
			return romX3Bgs[DateUtils.getDayOfWeek(new Date()) % romX3Bgs.length];
		}
		return defaultBgs[DateUtils.getDayOfWeek(new Date()) % defaultBgs.length];
	}

	/**
	 * Reuses the row built in onUpdate, so its click intents, date and title stay in place; only
	 * visibility and the two texts change, and the translation goes through EuUtil.normalizeText
	 * first.
	 */
	private void showSentence(AppWidgetManager appWidgetManager, Context context, RemoteViews row, int appWidgetId, String line, String linecn) {
		row.setViewVisibility(R.id.sentenceText, View.VISIBLE);
		row.setViewVisibility(R.id.translationText, View.VISIBLE);
		row.setViewVisibility(R.id.recordButton, View.VISIBLE);
		row.setViewVisibility(R.id.refreshButton, View.GONE);
		row.setTextViewText(R.id.sentenceText, line);
		row.setTextViewText(R.id.translationText, EuUtil.normalizeText(linecn));
		appWidgetManager.updateAppWidget(appWidgetId, row);
	}

	private void applyBackground(RemoteViews row, int appWidgetId) {
		// Calls, on the root view, the setter whose name DecoderFacade returns, passing the
		// drawable that getBackgroundDrawable chooses for this widget.
		row.setInt(R.id.widgetRoot, DecoderFacade.decode(new byte[] {}, new byte[] {}), getBackgroundDrawable(appWidgetId));
	}

	/**
	 * Hides the content and shows only the refresh button, whose pending broadcast carries this
	 * widget's id back to onReceive.
	 */
	private void showPlaceholder(AppWidgetManager appWidgetManager, RemoteViews row, int appWidgetId) {
		row.setViewVisibility(R.id.sentenceText, View.GONE);
		row.setViewVisibility(R.id.translationText, View.GONE);
		row.setViewVisibility(R.id.recordButton, View.GONE);
		row.setViewVisibility(R.id.refreshButton, View.VISIBLE);
		appWidgetManager.updateAppWidget(appWidgetId, row);
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
		for (int appWidgetId : appWidgetIds) {
			// Keeps the shared set from holding ids of widgets that no longer exist.
			highlightedWidgetIds.remove(appWidgetId);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ACTION_UPDATE_WIDGETS.equals(intent.getAction())) {
			int[] appWidgetIds = intent.getIntArrayExtra(DecoderFacade.decode(new byte[] {}, new byte[] {}));
			// A missing or empty id array is ignored.
			if (appWidgetIds != null && appWidgetIds.length > 0) {
				onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
			}
		}
		if (ACTION_CLICK_REFRESH.equals(intent.getAction())) {
			// Defaults to 0, which is AppWidgetManager.INVALID_APPWIDGET_ID, so a refresh runs
			// only when the intent carries a widget id.
			int widgetId = intent.getIntExtra(EXTRA_WIDGET_ID, 0);
			if (widgetId != 0) {
				onUpdate(context, AppWidgetManager.getInstance(context), new int[] { widgetId });
			}
		}
		// Standard widget broadcasts still reach onUpdate and onDeleted through the base class.
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// When BaseApplication.appContext is still null, it is set from this context and handed to
		// JniApi before EuUtil and the rest of the update run.
		if (BaseApplication.appContext == null) {
			BaseApplication.appContext = context.getApplicationContext();
			JniApi.setAppContext(BaseApplication.appContext);
		}
		EuUtil.ensureInitialized();
		for (int i = 0; i < appWidgetIds.length; i++) {
			int appWidgetId = appWidgetIds[i];
			Intent intent = new Intent(context, NewDailyActivity.class);
			intent.setFlags(268468224);
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592);
			RemoteViews row = new RemoteViews(context.getPackageName(), getLayoutId(context, appWidgetId));
			row.setOnClickPendingIntent(R.id.widgetRoot, pendingIntent);
			Intent recordingIntent = new Intent(context, RecordingActivity.class);
			recordingIntent.setFlags(268468224);
			PendingIntent recordingPendingIntent = PendingIntent.getActivity(context, 1, recordingIntent, 201326592);
			row.setOnClickPendingIntent(R.id.recordButton, recordingPendingIntent);
			Intent refreshIntent = new Intent(context, DailySentenceProvider.class);
			refreshIntent.setAction(ACTION_CLICK_REFRESH);
			refreshIntent.putExtra(EXTRA_WIDGET_ID, appWidgetId);
			// request code per widget, so each refresh button keeps its own widget id extra
			PendingIntent refreshPending = PendingIntent.getBroadcast(context, appWidgetId, refreshIntent, 201326592);
			row.setOnClickPendingIntent(R.id.refreshButton, refreshPending);
			// Starts in the content state, so the first push below already shows the sentence
			// views; the callback later fills them or swaps to the placeholder.
			row.setViewVisibility(R.id.sentenceText, View.VISIBLE);
			row.setViewVisibility(R.id.translationText, View.VISIBLE);
			row.setViewVisibility(R.id.recordButton, View.VISIBLE);
			row.setViewVisibility(R.id.refreshButton, View.GONE);
			applyBackground(row, appWidgetId);
			// The formatted date is split on spaces and needs at least three parts: text "A B C"
			// gives dayText "C" and dateText "A\nB"; fewer than three parts throws
			// ArrayIndexOutOfBoundsException.
			String[] date = DictHelper.createDateFormat(context.getString(R.string.dateFormatRes), DecoderFacade.decode(new byte[] {}, new byte[] {}))
					.format(new Date())
					.split(" ");
			row.setTextViewText(R.id.dayText, date[2]);
			row.setTextViewText(R.id.dateText, date[0] + "\n" + date[1]);
			String dailyText = String.format(context.getString(R.string.dailyTitleFormat), context.getString(R.string.productName), context.getString(R.string.dailyTitleSuffix));
			row.setTextViewText(R.id.id, dailyText);
			// Shows date, title and background right away, before the callback below has delivered
			// anything.
			appWidgetManager.updateAppWidget(appWidgetId, row);
			// Each widget in the loop gets its own callback, which captures that widget's row and
			// id and pushes the row again on either outcome.
			DictApi.getInstance().ٴ(new BaseCallback<DailySentenceWidgetModel>() {
				@Override
				public void onResult(DailySentenceWidgetModel model) {
					showSentence(appWidgetManager, context, row, appWidgetId, model.line, model.linecn);
				}

				@Override
				public void onFailure(int code, Exception e) {
					showPlaceholder(appWidgetManager, row, appWidgetId);
				}
			});
		}
	}

	/**
	 * Highlighted ids get a highlight drawable and all others the default rotation; the light
	 * subclass overrides this to always highlight.
	 */
	protected int getBackgroundDrawable(int appWidgetId) {
		if (highlightedWidgetIds.contains(appWidgetId)) {
			return pickHighlightBackground();
		}
		return pickDefaultBackground();
	}

	/**
	 * Both sets hold four drawables, so pickHighlightBackground's modulo works the same way on
	 * either one.
	 */
	protected int[] getBackgroundIds() {
		int[] highlightBgs = new int[] { R.drawable.bgHighlightA, R.drawable.bgHighlightB, R.drawable.bgHighlightC, R.drawable.bgHighlightD };
		int[] romX3HighlightBgs = new int[] { R.drawable.bgHighlightRomX3A, R.drawable.bgHighlightRomX3B, R.drawable.bgHighlightRomX3C, R.drawable.bgHighlightRomX3D };
		if (RomSettingsHelper.isRomX3Modern()) {
			return romX3HighlightBgs;
		}
		return highlightBgs;
	}

	/**
	 * Same day-of-week rotation as pickDefaultBackground, but over getBackgroundIds, so a subclass
	 * that overrides that method changes the set used here.
	 */
	protected int pickHighlightBackground() {
		int[] bgs = getBackgroundIds();
		return bgs[DateUtils.getDayOfWeek(new Date()) % bgs.length];
	}

	/**
	 * Checks run in a fixed order and the first match wins: highlight, VendorA, RomX3Modern, alt
	 * layout, RomX4, then default; a device matching both VendorA and RomX4 gets the VendorA
	 * layout.
	 */
	protected int getLayoutId(Context context, int appWidgetId) {
		if (highlightedWidgetIds.contains(appWidgetId)) {
			return getHighlightLayoutId(context, appWidgetId);
		}
		if (RomSettingsHelper.isVendorA(context)) {
			return R.layout.layoutVendorA;
		}
		if (RomSettingsHelper.isRomX3Modern()) {
			return R.layout.layoutRomX3;
		}
		if (DeviceInfo.shouldUseAltLayout(context)) {
			return R.layout.layoutAlt;
		}
		if (RomSettingsHelper.isRomX4()) {
			return R.layout.layoutRomX4;
		}
		return R.layout.layoutDefault;
	}

	/**
	 * Adds the id to the shared set as a side effect, so from then on the base getLayoutId and
	 * getBackgroundDrawable treat this widget as highlighted until it is deleted.
	 */
	protected int getHighlightLayoutId(Context context, int appWidgetId) {
		highlightedWidgetIds.add(appWidgetId);
		if (RomSettingsHelper.isVendorA(context)) {
			return R.layout.layoutHighlightVendorA;
		}
		if (RomSettingsHelper.isRomX3Modern()) {
			return R.layout.layoutHighlightRomX3;
		}
		if (DeviceInfo.shouldUseAltLayout(context)) {
			return R.layout.layoutHighlightAlt;
		}
		if (RomSettingsHelper.isRomX4()) {
			return R.layout.layoutHighlightRomX4;
		}
		return R.layout.layoutHighlightDefault;
	}
}
