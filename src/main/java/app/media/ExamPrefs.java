/*
 * Keeps exam settings in the default SharedPreferences and an in-memory list of exam type models,
 * all held in static state shared by every caller. Each typed getter and putter builds the stored
 * key by appending a decoded suffix to the caller's key. The current exam id has its own decoded
 * key, and getCurrentTitle looks that id up in the list filled by addExamTypes. A pending-refresh
 * flag lets one caller request a refresh that another reads and resets.
 */
package app.media;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.altatro.dict.model.ExamTypeModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import strings.StringDecoder;

public class ExamPrefs {
	public static boolean ready = false;
	public static ViewExamType viewType;
	/**
	 * Bound once, at class load, to the context returned by JniApi; every getter and putter uses
	 * this instance.
	 */
	static SharedPreferences prefs = PreferenceManager
			.getDefaultSharedPreferences(JniApi.getAppContext());
	/**
	 * addExamTypes appends without removing duplicates, and getExamTypes and getExamTypeItems
	 * return this same list, not a copy.
	 */
	private static List<ExamTypeModel> examTypes = new ArrayList<>();
	private static boolean pendingRefresh = false;

	public static void addExamTypes(ExamTypeModel[] types) {
		examTypes.addAll(Arrays.asList(types));
	}

	public static String formatPair(String id, String key) {
		String keyStr = StringDecoder
				.decode(new byte[] {}, new byte[] {});
		// The decoded string serves as the format pattern, with id as the first argument and key
		// as the second.
		return String.format(keyStr, id, key);
	}

	public static int getIntPref(String key) {
		// Returns 0 when nothing is stored under the suffixed key.
		int val = prefs
				.getInt(key
						+ StringDecoder.decode(new byte[] {},
								new byte[] {}), 0);
		StringDecoder.decode(
				new byte[] {},
				new byte[] {});
		StringDecoder.decode(new byte[] {},
				new byte[] {});
		return val;
	}

	public static String getCurrentTitle() {
		String targetId = getCurrentId();
		// Returns an empty string when no id is stored or no types are loaded; otherwise the first
		// type whose id equals the stored id wins.
		if (TextUtils.isEmpty(targetId) || examTypes.isEmpty()) {
			return "";
		}
		for (ExamTypeModel type : examTypes) {
			if (type.id.equals(targetId)) {
				return type.title;
			}
		}
		return "";
	}

	public static String getStringPref(String key) {
		return prefs
				.getString(
						key
								+ StringDecoder
										.decode(new byte[] {}, new byte[] {}),
						"");
	}

	public static String getCurrentId() {
		return prefs
				.getString(
						StringDecoder
								.decode(new byte[] {}, new byte[] {}),
						"");
	}

	public static List<ExamTypeModel> getExamTypes() {
		return examTypes;
	}

	public static Date getDatePref(String key) {
		Calendar calendar = Calendar.getInstance();
		long timeStamp = prefs
				.getLong(key
						+ StringDecoder.decode(new byte[] {}, new byte[] {}), -1);
		// -1 marks an absent entry, so a date stored as exactly -1 ms also reads back as null.
		if (timeStamp == -1) {
			return null;
		}
		calendar.setTimeInMillis(timeStamp);
		return calendar.getTime();
	}

	public static boolean isCategoryView() {
		// True only for CATEGORIES and COLLECTED; a null viewType gives false.
		return viewType != null
				&& (viewType == ViewExamType.CATEGORIES || viewType == ViewExamType.COLLECTED);
	}

	public static boolean consumePendingRefresh() {
		// After markPendingRefresh, the first call returns true and later calls return false until
		// the flag is marked again.
		boolean result = pendingRefresh;
		pendingRefresh = false;
		return result;
	}

	public static boolean hasMarker(String text) {
		// A null text gives false; otherwise the result is true if the text contains either of two
		// decoded substrings.
		return text != null
				&& (text.contains(StringDecoder.decode(new byte[] {},
						new byte[] {})) || text
						.contains(StringDecoder.decode(new byte[] {},
								new byte[] {})));
	}

	public static void putIntPref(String key, int value) {
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so a following getter already sees the value.
		prefs.edit()
				.putInt(key
						+ StringDecoder.decode(new byte[] {},
								new byte[] {}), value).apply();
	}

	public static void putStringPref(String key, String value) {
		prefs.edit()
				.putString(
						key
								+ StringDecoder
										.decode(new byte[] {}, new byte[] {}), value).apply();
	}

	public static void markPendingRefresh() {
		pendingRefresh = true;
	}

	public static void putCurrentId(String targetId) {
		prefs.edit()
				.putString(
						StringDecoder
								.decode(new byte[] {}, new byte[] {}),
						targetId).apply();
	}

	public static void putDatePref(Date date, String key) {
		Calendar calendar = Calendar.getInstance();
		// Only the millisecond timestamp is stored; a null date fails here.
		calendar.setTime(date);
		prefs.edit()
				.putLong(
						key
								+ StringDecoder
										.decode(new byte[] {}, new byte[] {}), calendar.getTimeInMillis())
				.apply();
	}

	public List<ExamTypeModel> getExamTypeItems() {
		return examTypes;
	}

	/**
	 * This is an instance method, but it clears the static list shared by every caller.
	 */
	public void clearExamTypes() {
		examTypes.clear();
	}
}
