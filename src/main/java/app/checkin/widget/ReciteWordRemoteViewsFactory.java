/*
 * Builds the rows of a home-screen word-review list widget from a JSON word list kept in a cache
 * file. onCreate and onDataSetChanged read that file into a static JSONArray that every factory
 * instance in the process shares. rebuildItems then drops rows whose word has left the list and
 * builds RemoteViews for new words, tracking them by word in items and seenWords. Each row gets
 * fill-in intents whose extras carry the clicked view id, the widget id and a word string.
 * notifyWidgetsChanged writes a fresh export to the cache file and, 300 ms later, asks
 * AppWidgetManager to refresh the list of every widget instance of the provider.
 */
package app.checkin.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.altatro.dict.R;
import com.altatro.dict.dashboard.ReciteWordWidgetProvider;
import com.altatro.recite.NativeRecite;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.codec.DecoderFacade;

import app.device.DeviceInfo;

import app.ui.HostCheck;

import app.media.DateUtils;
import app.media.StorageFileUtils;
import app.media.RomSettingsHelper;

import androidx.core.content.ContextCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReciteWordRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

	private static final String dataKey = DecoderFacade.decode(
			new byte[]{},
			new byte[]{}
	);

	/**
	 * Cache file name used by saveCache to write and loadCache to read; being static lets
	 * saveCache run without a factory instance.
	 */
	private static final String cacheFile = DecoderFacade.decode(
			new byte[]{},
			new byte[]{}
	);

	/**
	 * When set, the next onDataSetChanged rereads the cache file even if wordList already holds
	 * words; it is cleared after the rebuild.
	 */
	public static boolean needsReload = false;
	/**
	 * Static, so it is shared by all factories and outlives any one of them; loadCache replaces it
	 * only with a non-empty parsed array.
	 */
	private static JSONArray wordList = new JSONArray();
	/**
	 * Rows in display order, each paired with its word so rebuildItems can drop rows by word.
	 */
	private List<Pair<String, RemoteViews>> items = new ArrayList<>();
	/**
	 * Holds the same words as items, kept in step on every add and remove, so words that already
	 * have a row are not rebuilt.
	 */
	private HashSet<String> seenWords = new HashSet<>();

	private Context context = null;
	private int appWidgetId;

	/**
	 * The widget id defaults to 0 when the extra is absent and is copied into every fill-in intent
	 * this factory makes.
	 */
	public ReciteWordRemoteViewsFactory(Context context, Intent intent) {
		this.context = context;
		appWidgetId = intent.getIntExtra(DecoderFacade.decode(
				new byte[]{},
				new byte[]{}
		), 0);
	}


	/**
	 * Works incrementally: existing rows whose word is still listed keep their views and position,
	 * and rows for new words are appended in wordList order.
	 */
	private void rebuildItems() {
		DecoderFacade.decode(
				new byte[]{},
				new byte[]{}
		);

		Set<String> wordSet = new HashSet<>(wordList.length());
		for(int i = 0; i < wordList.length(); i++) {
			wordSet.add(wordList.optJSONObject(i).optString(DecoderFacade.decode(
					new byte[]{},
					new byte[]{}
			)));
		}

		// 移除不需要的数据项
        for(int idx = 0; idx < items.size(); idx++) {
            Pair<String, RemoteViews> item = items.get(idx);
            String wordKey = item.first;
            // Stepping idx back keeps the loop on the element that shifted into the freed slot;
            // with items [a,b,c] and b removed at 1, c moves to 1, idx drops to 0 and the ++
            // brings it back to 1.
            if(!wordSet.contains(wordKey)) {
                items.remove(idx);
                seenWords.remove(wordKey);
                idx--;
            }
        }

		// With an empty list the pruning above has already removed every row, so getCount then
		// reports 0.
		if (wordList == null || wordList.length() == 0) {
			return;
		}

		int count = 0;
		for(int idx = 0; idx < wordList.length(); idx++) {
			try {
				JSONObject jo = wordList.getJSONObject(idx);
				String word = jo.getString(DecoderFacade.decode(
						new byte[]{},
						new byte[]{}
				));

				// Also keeps a word that appears twice in wordList to a single row.
				if(seenWords.contains(word)) {
					continue;
				}

				RemoteViews rv = null;
				boolean simpleMode = false;

                // 尺寸过小时使用简单布局
                if(ReciteWordWidgetProvider.cachedMaxWidth > 0 &&
                        ReciteWordWidgetProvider.cachedMaxWidth / 40 < 3) {
                    simpleMode = true;
					DecoderFacade.decode(
							new byte[]{},
							new byte[]{}
					);
                    rv = new RemoteViews(context.getPackageName(), R.layout.widget_recite_item_simple);
                } else {
					DecoderFacade.decode(
							new byte[]{},
							new byte[]{}
					);
                    rv = new RemoteViews(context.getPackageName(), getItemLayout());
                }

				applyTextColor(rv);
				rv.setTextViewText(R.id.widget_word, word);

				if (jo.has(DecoderFacade.decode(
						new byte[]{},
						new byte[]{}
				))) {
					String remember = EuUtil.cleanText(jo.getString(DecoderFacade.decode(
							new byte[]{},
							new byte[]{}
					)).replace("\n", "  "));

					// Since && binds tighter than ||, cn stays empty when the language matches
					// neither decoded value or the object lacks the translation key; otherwise it
					// is read from the object.
					String language = context.getString(com.altatro.R.string.app_lang);
					boolean splitLanguage = DecoderFacade.decode(
							new byte[]{},
							new byte[]{}
					).equals(language);
					String cn;
					if (!splitLanguage && !DecoderFacade.decode(
							new byte[]{},
							new byte[]{}
					).equals(language) || !jo.has(DecoderFacade.decode(
							new byte[]{},
							new byte[]{}
					))) {
						cn = "";
					} else {
						cn = jo.getString(DecoderFacade.decode(
								new byte[]{},
								new byte[]{}
						));
					}

					if(!TextUtils.isEmpty(cn)) {
						rv.setViewVisibility(R.id.widget_trans1, View.VISIBLE);
						String[] cnList = cn.split(DecoderFacade.decode(
								new byte[]{},
								new byte[]{}
						));
						// Only in the first language mode with at least two parts are the first
						// two parts shown on separate lines, each with its own click tag; parts
						// after the second are not shown.
						if(splitLanguage && cnList.length >= 2) {
							String cn1 = cnList[0];
							String cn2 = cnList[1];
							rv.setViewVisibility(R.id.widget_trans2, View.VISIBLE);
							rv.setTextViewText(R.id.widget_trans1, cn1);
							rv.setTextViewText(R.id.widget_trans2, cn2);
							bindClickIntent(word, rv, R.id.widget_trans1, DecoderFacade.decode(
									new byte[]{},
									new byte[]{}
							));
							bindClickIntent(word, rv, R.id.widget_trans2, DecoderFacade.decode(
									new byte[]{},
									new byte[]{}
							));
						} else {
							rv.setViewVisibility(R.id.widget_trans2, View.GONE);
							rv.setTextViewText(R.id.widget_trans1, cn);
							bindClickIntent(word, rv, R.id.widget_trans1, null);
						}
					} else {
						rv.setViewVisibility(R.id.widget_trans1, View.GONE);
						rv.setViewVisibility(R.id.widget_trans2, View.GONE);
					}

					rv.setTextViewText(R.id.widget_explain, HostCheck.normalizeWhitespace(remember));
				}

                // 窄宽度时不显示时间
                if(ReciteWordWidgetProvider.cachedMinWidth > 0 && ReciteWordWidgetProvider.cachedMinWidth < 250) {
                    rv.setTextViewText(R.id.widget_time, "");
                } else {
                    // getLong throws when the key is missing or not numeric, and the catch below
                    // then skips the whole word.
                    long lastRemember = jo.getLong(DecoderFacade.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    if(lastRemember == 0) {
                        rv.setTextViewText(R.id.widget_time, context.getText(R.string.widget_never_reviewed));
                    } else {
                        String text = DateUtils.formatDaysAgo(context, lastRemember);
                        rv.setTextViewText(R.id.widget_time, context.getText(R.string.widget_last_review) + text);
                    }
                }

				// Example views are touched only for the full layout; rows with no example keep
				// their space by being INVISIBLE rather than GONE.
				if (!simpleMode) {
					if (jo.has(DecoderFacade.decode(
							new byte[]{},
							new byte[]{}
					))) {
						rv.setViewVisibility(R.id.widget_example_layout, View.VISIBLE);
						rv.setTextViewText(R.id.widget_example, Html.fromHtml(EuUtil.highlightWord(
								context,
								jo.getString(DecoderFacade.decode(
										new byte[]{},
										new byte[]{}
								)),
								word
						)));
						String remember = EuUtil.cleanText(jo.getString(DecoderFacade.decode(
								new byte[]{},
								new byte[]{}
						)));
						rv.setTextViewText(R.id.widget_example_trans, Html.fromHtml(EuUtil.highlightWord(context, remember, word)));

						// The same two views are set again with the resource highlight color;
						// RemoteViews applies its actions in order, so these colored texts are the
						// ones shown.
						int allcolor = ContextCompat.getColor(context, R.color.widget_highlight);
						remember = jo.getString(DecoderFacade.decode(
								new byte[]{},
								new byte[]{}
						));
						rv.setTextViewText(R.id.widget_example, Html.fromHtml(EuUtil.highlightWordWithColor(remember, word, allcolor)));
						rv.setTextViewText(R.id.widget_example_trans, Html.fromHtml(EuUtil.highlightWordWithColor(
								EuUtil.cleanText(jo.getString(DecoderFacade.decode(
										new byte[]{},
										new byte[]{}
								))),
								word,
								allcolor
						)));
					} else {
						rv.setViewVisibility(R.id.widget_example_layout, View.INVISIBLE);
					}
				}

				// On brand-matched ROMs the example translation is hidden in every layout mode.
				if(RomSettingsHelper.isAnyBrandMatch(context)) {
					rv.setViewVisibility(R.id.widget_example_trans, View.INVISIBLE);
				}

				// The time view's click carries only the view id and widget id, while the root
				// click below also carries the word.
				Bundle extra = new Bundle();
				extra.putInt(DecoderFacade.decode(
						new byte[]{},
						new byte[]{}
				), R.id.widget_time);
				extra.putInt(DecoderFacade.decode(
						new byte[]{},
						new byte[]{}
				), appWidgetId);
				Intent fillInIntent = new Intent();
				fillInIntent.putExtras(extra);
				rv.setOnClickFillInIntent(R.id.widget_time, fillInIntent);

				extra = new Bundle();
				extra.putInt(DecoderFacade.decode(
						new byte[]{},
						new byte[]{}
				), R.id.widget_item_root);
				extra.putInt(DecoderFacade.decode(
						new byte[]{},
						new byte[]{}
				), appWidgetId);
				extra.putString(DecoderFacade.decode(
						new byte[]{},
						new byte[]{}
				), word);
				fillInIntent = new Intent();
				fillInIntent.putExtras(extra);
				rv.setOnClickFillInIntent(R.id.widget_item_root, fillInIntent);

				// Both structures are updated only after the row is fully built, so a
				// JSONException partway through leaves no partial entry.
				seenWords.add(word);
				items.add(new Pair<String, RemoteViews>(word, rv));

				// Pre-increment stops after 21 new rows per call; rows kept from earlier calls are
				// not counted, so the list can grow past 21 over several refreshes.
				if (++count > 20) {
					return;
				}

			} catch (JSONException e) {
				// A malformed entry is skipped and the loop moves on to the next word.
				e.printStackTrace();
			}
		}
	}

	public static void saveCache(Context context) {
		// When the database is closed the existing cache file is left unchanged.
		if(NativeRecite.getInstance().isDbOpen()) {
			final String text = NativeRecite.getInstance().exportWidget();
			StorageFileUtils.writeToFile(text, cacheFile, context);
		}
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public RemoteViews getLoadingView() {
		// The loading placeholder follows the same ROM check as the row layouts.
		return new RemoteViews(context.getPackageName(), RomSettingsHelper.isAnyBrandMatch(context) ? R.layout.widget_recite_loading_harmony : R.layout.widget_recite_loading);
	}

	@Override
	public RemoteViews getViewAt(int position) {
		if (this.items.isEmpty()) {
			return null;
		} else {
			// The modulo maps a position past the end back into range when items shrank after the
			// host read getCount; with 3 rows, position 4 returns row 1.
			return this.items.get(position % this.items.size()).second;
		}
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public void onCreate() {
		// Only reads the cache here; rows are built in onDataSetChanged.
		loadCache();
	}

	@Override
	public void onDataSetChanged() {
		// wordList为空或需要重新加载时读取缓存
		if (wordList == null || wordList.length() == 0 || needsReload) {
			loadCache();
		}
		rebuildItems();
		needsReload = false;
	}

	@Override
	public void onDestroy() {
	}

	/**
	 * Brand-matched ROMs win first, with a tablet variant; then X3 modern ROMs get the alternate
	 * layout when the system flag or the vendor matches; every other device gets the default.
	 */
	private int getItemLayout() {
		if (RomSettingsHelper.isAnyBrandMatch(context)) {
			if(DeviceInfo.detectTablet(context)) {
				return R.layout.widget_recite_item_harmony_tablet;
			} else {
				return R.layout.widget_recite_item_harmony;
			}
		}

		if(RomSettingsHelper.isRomX3Modern()) {
			if (RomSettingsHelper.getBooleanSystemFlag()) {
				return R.layout.widget_recite_item_x3_alt;
			} else if(RomSettingsHelper.isVendorMatch()) {
				return R.layout.widget_recite_item_x3_alt;
			} else {
				return R.layout.widget_recite_item_x3;
			}
		}
		return R.layout.widget_recite_item;
	}

	/**
	 * The current list is kept when the file is missing or empty, fails to parse, or holds an
	 * empty array, so a stale list keeps showing rather than an empty widget.
	 */
	private void loadCache() {
		DecoderFacade.decode(
				new byte[]{},
				new byte[]{}
		);
		DecoderFacade.decode(
				new byte[]{},
				new byte[]{}
		);
		// 从缓存文件读新数据
		final String cacheData = StorageFileUtils.readFromFile(cacheFile, context);
		if (!TextUtils.isEmpty(cacheData)) {
			try {
				JSONObject jo = new JSONObject(cacheData);
				JSONArray newWordList = jo.getJSONArray(DecoderFacade.decode(
						new byte[]{},
						new byte[]{}
				));
				if (newWordList.length() > 0) {
					wordList = newWordList;
				}
			} catch (JSONException e) {
			}
		}
	}

	/**
	 * Sets an int property, named by a decoded method string, on the row root to the
	 * lightBackgrounds entry chosen by backgroundIndex; brand-matched and X3 modern ROMs keep the
	 * layout's own value.
	 */
	private void applyTextColor(RemoteViews rv) {
		if (RomSettingsHelper.isAnyBrandMatch(context) ||
				RomSettingsHelper.isRomX3Modern()
				) {

		} else {
			int selectedBgColor = ReciteWordWidgetProvider.lightBackgrounds[ReciteWordWidgetProvider.backgroundIndex];
			rv.setInt(R.id.widget_item_root, DecoderFacade.decode(
					new byte[]{},
					new byte[]{}
			), selectedBgColor);
		}
	}

	/**
	 * With an empty word no click is bound; otherwise the extra string is the explain tag
	 * formatted with the word, or the bare word when explain is null or empty.
	 */
	private void bindClickIntent(String word, RemoteViews rv, int id, String explain) {
		if(TextUtils.isEmpty(word)) {
			return;
		}

		Bundle extra = new Bundle();
		extra.putInt(DecoderFacade.decode(
				new byte[]{},
				new byte[]{}
		), id);
		extra.putInt(DecoderFacade.decode(
				new byte[]{},
				new byte[]{}
		), appWidgetId);
		if(!TextUtils.isEmpty(explain)) {
			extra.putString(DecoderFacade.decode(
					new byte[]{},
					new byte[]{}
			), String.format(DecoderFacade.decode(
					new byte[]{},
					new byte[]{}
			), explain, word));
		} else {
			extra.putString(DecoderFacade.decode(
					new byte[]{},
					new byte[]{}
			), word);
		}
		Intent intent = new Intent();
		intent.putExtras(extra);
		rv.setOnClickFillInIntent(id, intent);
	}

	public static void notifyWidgetsChanged(final Context context) {
		saveCache(context);

		// A Handler built with no Looper argument uses the calling thread's Looper, so this must
		// be called from a thread that has one, such as the main thread.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 通知所有Widget刷新数据
				int[] appWidgetIds = AppWidgetManager.getInstance(context)
						.getAppWidgetIds(new ComponentName(context, ReciteWordWidgetProvider.class));
				// Data-change notice for listViewId on every instance of the provider; the 300 ms
				// delay comes after saveCache has already written the file.
				AppWidgetManager.getInstance(context)
						.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.listViewId);
			}
		}, 300);
	}
}
