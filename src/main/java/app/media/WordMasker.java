/*
 * Masks listed words in text: words are read from an asset file with one Base64 line per word,
 * stored in a character trie of nested maps, and each occurrence found in the input is replaced by
 * a mask of equal length. filterText loads the trie on first use, scans the input left to right
 * for matches, sorts them longest first and replaces every occurrence of each. Masks are cached
 * per length, and the trie, mask cache and end marker are static and shared.
 */
package app.media;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.StringDecoder;

public class WordMasker {
	/**
	 * Each node maps a Character to its child map; a node that holds the endFlag key ends a word.
	 */
	private static Map<Object, Object> wordTree = new HashMap<>();
	private static SparseArray<String> maskPool = new SparseArray<>();
	// key marking the end of a word inside the trie
	private static final String endFlag = StringDecoder.decode(
			new byte[] {}, new byte[] {});

	private WordMasker() {
	}

	private static String buildMask(int length) {
		String mask = maskPool.get(length);
		if (TextUtils.isEmpty(mask)) {
			// The mask repeats one decoded unit length times and is cached under that length.
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < length; i++) {
				builder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			mask = builder.toString();
			maskPool.put(length, mask);
		}
		return mask;
	}

	private static List<String> findWords(String content) {
		if (content != null && content.trim().length() != 0) {
			// A set, so repeated occurrences give one entry; replace() later masks all of them at
			// once.
			Set<String> foundWords = new HashSet<>();
			int idx = 0;
			while (idx < content.length()) {
				int matched = matchLength(content, idx);
				// Example: with "ab" and "abc" in the trie and content "xabcd", at idx 1
				// matchLength walks a, b, c and returns 3, so "abc" is added and idx moves to 4.
				if (matched > 0) {
					foundWords.add(content.substring(idx, idx + matched));
					// skip past the matched word
					idx += matched - 1;
				}
				idx++;
			}
			List<String> list = new ArrayList<>();
			list.addAll(foundWords);
			return list;
		}
		return Collections.emptyList();
	}

	// Walks the trie from startIdx; returns the walked length if a word end was passed, else 0.
	private static int matchLength(String content, int startIdx) {
		if (content != null && content.trim().length() != 0) {
			boolean matched = false;
			int length = 0;
			Map<?, ?> currentMap = wordTree;
			for (int i = startIdx; i < content.length(); i++) {
				char c = content.charAt(i);
				// The char is boxed to a Character, matching the keys buildTrie inserts.
				currentMap = (Map<?, ?>) currentMap.get(c);
				if (currentMap == null) {
					break;
				}
				length++;
				if (currentMap.containsKey(endFlag)) {
					matched = true;
				}
			}
			if (!matched) {
				length = 0;
			}
			return length;
		}
		return 0;
	}

	public static synchronized void loadWords(Context context) {
		try {
			Set<String> wordSet = new HashSet<>();
			// Each line is Base64-decoded and turned into a String with the platform default
			// charset; a line that fails to decode is skipped and its stack trace printed.
			InputStreamReader reader = new InputStreamReader(context.getAssets().open(StringDecoder.decode(new byte[] {}, new byte[] {})));
			BufferedReader buffReader = new BufferedReader(reader);
			String line;
			while ((line = buffReader.readLine()) != null) {
				try {
					byte[] base64Data = Base64.decode(line, Base64.DEFAULT);
					wordSet.add(new String(base64Data));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// If opening the asset throws, this is never reached and the existing trie is kept.
			buildTrie(wordSet);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void buildTrie(Set<String> words) {
		if (words != null && !words.isEmpty()) {
			// A new map replaces the old trie instead of extending it; a null or empty set leaves
			// the current trie unchanged.
			wordTree = new HashMap<>(words.size());
			Iterator<String> iter = words.iterator();
			while (iter.hasNext()) {
				String word = iter.next();
				// Words whose trimmed length is below 2 are skipped, but the untrimmed word,
				// spaces included, is what gets inserted.
				if (word != null && word.trim().length() >= 2) {
					Map<Object, Object> currentMap = wordTree;
					for (int c = 0; c < word.length(); c++) {
						char ch = word.charAt(c);
						Object nextMap = currentMap.get(ch);
						if (nextMap == null) {
							nextMap = new HashMap<Object, Object>();
							currentMap.put(ch, nextMap);
						}
						currentMap = (Map<Object, Object>) nextMap;
						if (c == word.length() - 1) {
							// The marker's value is null, so lookups test for it with containsKey.
							currentMap.put(endFlag, null);
						}
					}
				}
			}
		}
	}

	public static synchronized String filterText(Context context, String input) {
		if (context != null && !TextUtils.isEmpty(input)) {
			// If loading yields no words, the trie stays empty and loading is attempted again on
			// every call.
			if ((wordTree == null) || wordTree.isEmpty()) {
				loadWords(context);
			}
			List<String> foundWords = findWords(input);
			// longest words first so shorter ones do not break them up
			Collections.sort(foundWords, new Comparator<String>() {
				@Override
				public int compare(String left, String right) {
					if (left.length() > right.length())
						return -1;
					if (left.length() < right.length())
						return 1;
					// Words of equal length are ordered alphabetically, so the replacement order
					// is deterministic.
					return left.compareTo(right);
				}
			});
			for (String word : foundWords) {
				// Example: with "abc" and "ab" found in "abc ab", "abc" is masked first, then "ab"
				// replaces any remaining occurrences.
				input = input.replace(word, buildMask(word.length()));
			}
			return input;
		}
		// A null context or empty input returns an empty string, not the input.
		return "";
	}
}
