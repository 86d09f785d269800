/*
 * Supplies word-hint level keys and Android array resources chosen by the app's language string
 * resource, which each method reads again from JniApi.getAppContext(). The de, fr and es languages
 * get their own level arrays and resource ids. Any other value falls back to the _EN array and the
 * default resource id. The phrase-hint methods read resource arrays and can drop the final entry.
 */
package com.altatro.recite.model;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import androidx.annotation.Keep;

@Keep
public class WordHintLevel {

	public static final String CET4 = "";

	public static final String CET6 = "";

	public static final String CET8 = "";

	public static final String TOEFL = "toefl";

	public static final String IELTS = "ielts";
	public static final String GK = "";

	public static final String A1A2 = "";

	public static final String B1 = "";

	public static final String B2 = "";

	public static final String TCF1 = "";

	public static final String YJS = "";

	public static final String DE_A1 = "";

	public static final String DE_A2 = "";

	public static final String DE_B1 = "";

	public static final String DE_B2 = "";

	public static final String TEST_DAF = "";

	public static final String HARD = "hard";

	public static final String PHRASE = "phrase";


	/**
	 * Callers of getWordHintLevel receive these shared array instances, so writing into a returned
	 * array changes it for every later caller.
	 */
	public static final String[] WORD_HINT_LEVEL_EN = new String[]{"", "", "", "", "", "", "", ""};

	public static final String[] WORD_HINT_LEVEL_FR = new String[]{"", "", "", ""};
	public static final String[] WORD_HINT_LEVEL_DE = new String[]{"", "", "", "", "", "", "", ""};
	public static final String[] WORD_HINT_LEVEL_ES = new String[]{"", "", "", "", "", ""};

	/**
	 * Builds a new HashSet on every call, so callers may modify the result freely.
	 */
	public static Set<String> getWordHintDefaultLevelSet() {
		String language = JniApi.getAppContext().getString(R.string.language);
		if ("".equals(language)) {
			return new HashSet<>(Arrays.asList(""));
		} else {
			return new HashSet<>(Arrays.asList(""));
		}
	}

	/**
	 * Returns a resource id, not the strings; callers resolve it through Resources.
	 */
	public static int getWordHintLevelStr() {
		String language = JniApi.getAppContext().getString(R.string.language);
		switch (language) {
		case "de":
			return R.array.arrayId2130903106;
		case "fr":
			return R.array.arrayId2130903112;
		case "es":
			return R.array.arrayId2130903110;
		}
		return R.array.arrayId2130903108;
	}

	public static String[] getWordHintLevel() {
		String language = JniApi.getAppContext().getString(R.string.language);
		switch (language) {
		case "de":
			return WORD_HINT_LEVEL_DE;
		case "fr":
			return WORD_HINT_LEVEL_FR;
		case "es":
			return WORD_HINT_LEVEL_ES;
		}
		return WORD_HINT_LEVEL_EN;
	}

	public static String[] getPhraseHintTypeIds(boolean hasPhrase) {
		String[] typeArr = JniApi.getAppContext().getResources().getStringArray(R.array.arrayId2130903115);
		if (hasPhrase) {
			return typeArr;
		}
		// Without the phrase entry the last element is dropped, so five ids become the first four;
		// Math.max keeps an empty array from producing a negative length, which copyOf would
		// reject.
		return Arrays.copyOf(typeArr, Math.max(typeArr.length - 1, 0));
	}
	public static String[] getPhraseHintTypeIds() {
		return getPhraseHintTypeIds(false);
	}

	public static String[] getPhraseHintTypeNames(boolean hasPhrase) {
		String[] typeArr = JniApi.getAppContext().getResources().getStringArray(R.array.arrayId2130903114);
		if (hasPhrase) {
			return typeArr;
		}
		return Arrays.copyOf(typeArr, Math.max(typeArr.length - 1, 0));
	}

	public static String[] getPhraseHintTypeNames() {
		return getPhraseHintTypeNames(false);
	}

	public static String[] getPhraseHintLevels() {
		return JniApi.getAppContext().getResources().getStringArray(R.array.arrayId2130903116);
	}
}
