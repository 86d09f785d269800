/*
 * Builds the word-level tags offered to the user and keeps the user's choice of visible tags and
 * per-tag colors. Source tags come from native level data through JniApi. When that yields no
 * tags, they come from the WordHintLevel arrays with resource titles and flavor-specific colors,
 * and the result is cached in a static list. getAllTags copies the source tags and overlays
 * visible ids and custom colors read from SharedPreferences, and saveConfiguration writes both
 * back, so edits to returned Tag objects last only once saved. Public methods that reach the cache
 * are synchronized on the class.
 */
package com.altatro.recite.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.reader.model.LevelWordDBItem;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.StringDecoder;

import app.prefs.BaseApplication;

import androidx.core.content.ContextCompat;

import org.json.JSONObject;

public final class WordLevelTagManager {
    public static final String MORE_TAG_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Cap on visible tags, applied when defaults are chosen and when saved ids are read back, but
     * not when saving.
     */
    public static final int MAX_VISIBLE_TAGS = 7;
    private static final String PREF_VISIBLE_TAGS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PREF_CUSTOM_COLORS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String HARD_TAG_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Filled by loadSourceTags and reused while non-empty; it is reached only from synchronized
     * callers.
     */
    private static List<Tag> cachedSourceTags;

    private WordLevelTagManager() {
    }

    /**
     * id, title and defaultColor are fixed per tag; color and visible are the editable parts that
     * saveConfiguration persists.
     */
    public static class Tag {
        public final String id;
        public final String title;
        public final String defaultColor;
        public String color;
        public boolean visible;

        public Tag(String id, String title, String defaultColor, String color, boolean visible) {
            this.id = id;
            this.title = title;
            this.defaultColor = defaultColor;
            this.color = color;
            this.visible = visible;
        }
    }

    /**
     * Returns the default level set narrowed to ids that are currently visible.
     */
    public static synchronized Set<String> getDefaultSelectedTagIds() {
        LinkedHashSet<String> selected = new LinkedHashSet<>(WordHintLevel.getWordHintDefaultLevelSet());
        selected.retainAll(getVisibleTagIds());
        return selected;
    }

    /**
     * Same tags as getAllTags but ignoring saved preferences: color resets to defaultColor and
     * visibility to the default selection.
     */
    public static synchronized List<Tag> getDefaultTags() {
        List<Tag> source = loadSourceTags();
        Set<String> defaultVisibleIds = getDefaultVisibleIds(source);
        List<Tag> defaults = new ArrayList<>();
        for (Tag sourceTag : source) {
            Tag tag = new Tag(sourceTag.id, sourceTag.title, sourceTag.defaultColor, sourceTag.defaultColor, defaultVisibleIds.contains(sourceTag.id));
            defaults.add(tag);
        }
        return defaults;
    }

    private static Set<String> getDefaultVisibleIds(List<Tag> source) {
        Set<String> sourceIds = new LinkedHashSet<>();
        for (Tag tag : source) {
            sourceIds.add(tag.id);
        }
        Set<String> selected = new LinkedHashSet<>();
        String[] wordHintLevelArray = WordHintLevel.getWordHintLevel();
        // Worked example: with 9 levels maxCount is min(7, 8) = 7; with 4 levels it is 3; with no
        // levels it is 0 and nothing is selected.
        int maxCount = Math.min(MAX_VISIBLE_TAGS, Math.max(0, wordHintLevelArray.length - 1));
        // The first pass keeps the level array's order, skipping HARD_TAG_ID and ids absent from
        // the source; the second pass tops up from source order, and the set drops repeats.
        for (String id : wordHintLevelArray) {
            if (!HARD_TAG_ID.equals(id) && sourceIds.contains(id) && selected.size() < maxCount) {
                selected.add(id);
            }
        }
        if (selected.size() < maxCount) {
            for (Tag tag : source) {
                if (!HARD_TAG_ID.equals(tag.id) && selected.size() < maxCount) {
                    selected.add(tag.id);
                }
            }
        }
        return selected;
    }

    private static String getStaticColor(String id) {
        int[] colorResId = new int[]{
                R.color.colorDefault1,
                R.color.colorDefault2,
                R.color.colorDefault3,
                R.color.colorDefault4,
                R.color.colorDefault5,
                R.color.colorDefault6,
                R.color.colorDefault7,
                R.color.colorDefault8
        };
        String flavorName = JniApi.getAppContext().getString(R.string.flavorNameRes);
        // A hashCode match confirmed by equals picks an alternate palette of 8, 6 or 4 colors for
        // a matching flavor name; any other name keeps the 8 default colors.
        switch (flavorName.hashCode()) {
            case 3201:
                if (flavorName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    int[] colorResId1 = {
                            R.color.colorC1,
                            R.color.colorC2,
                            R.color.colorC3,
                            R.color.colorC4,
                            R.color.colorC5,
                            R.color.colorC6,
                            R.color.colorC7,
                            R.color.colorC8
                    };
                    colorResId = colorResId1;
                }
                break;
            case 3246:
                if (flavorName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    int[] colorResId1 = {
                            R.color.colorB1,
                            R.color.colorB2,
                            R.color.colorB3,
                            R.color.colorB4,
                            R.color.colorB5,
                            R.color.colorB6
                    };
                    colorResId = colorResId1;
                }
                break;
            case 3276:
                if (flavorName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    int[] colorResId1 = {
                            R.color.colorA1,
                            R.color.colorA2,
                            R.color.colorA3,
                            R.color.colorA4
                    };
                    colorResId = colorResId1;
                }
                break;
        }
        String[] wordHintLevelArray = WordHintLevel.getWordHintLevel();
        for (int i = 0; i < wordHintLevelArray.length; i++) {
            if (wordHintLevelArray[i].equals(id)) {
                // The color is picked by the id's position in the level array, and the mask drops
                // the alpha byte so only the 24-bit RGB value is formatted.
                int cl=ContextCompat.getColor(JniApi.getAppContext(), colorResId[i]);
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cl & 0x00ffffff);
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static String getStaticTitle(String id) {
        String[] wordHintLevelArray = WordHintLevel.getWordHintLevel();
        String[] wordHintLevelStrArray = JniApi.getAppContext().getResources().getStringArray(WordHintLevel.getWordHintLevelStr());
        for (int i = 0; i < wordHintLevelArray.length; i++) {
            if (wordHintLevelArray[i].equals(id)) {
                // Falls back to the id itself when the title array is shorter than the level array
                // or the id is not a level.
                return i < wordHintLevelStrArray.length ? wordHintLevelStrArray[i] : id;
            }
        }
        return id;
    }

    public static synchronized String getTagColor(String id) {
        // Normalizing first lets a prefixed id find the same tag; each call rebuilds all tags from
        // the cache and preferences and scans them in order.
        id = normalizeTagId(id);
        List<Tag> all = getAllTags();
        for (Tag tag : all) {
            if (tag.id.equals(id)) {
                return tag.color;
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static synchronized String getTagTitle(String id) {
        id = normalizeTagId(id);
        List<Tag> all = getAllTags();
        for (Tag tag : all) {
            if (tag.id.equals(id)) {
                return tag.title;
            }
        }
        return id;
    }

    /**
     * Maps each visible tag id to its current color, in source order because getAllTags walks the
     * source list.
     */
    public static synchronized JSONObject getVisibleColorJson() {
        Map<String, String> map = new LinkedHashMap<>();
        for (Tag tag : getVisibleTags()) {
            map.put(tag.id, tag.color);
        }
        return new JSONObject(map);
    }

    public static synchronized Set<String> getVisibleTagIds() {
        Set<String> ids = new LinkedHashSet<>();
        for (Tag tag : getVisibleTags()) {
            ids.add(tag.id);
        }
        return ids;
    }

    public static synchronized List<Tag> getVisibleTags() {
        List<Tag> visible = new ArrayList<>();
        List<Tag> all = getAllTags();
        for (Tag tag : all) {
            if (tag.visible) {
                visible.add(tag);
            }
        }
        return visible;
    }

    public static synchronized List<Tag> getAllTags() {
        List<Tag> source = loadSourceTags();
        Set<String> visibleTags = readVisibleIds(source);
        Map<String, String> customColors = readCustomColors();
        List<Tag> tags = new ArrayList<>();
        for (Tag sourceTag : source) {
            // A saved color wins whenever its key exists; otherwise the tag keeps its source
            // color.
            Tag tag = new Tag(sourceTag.id, sourceTag.title, sourceTag.defaultColor, customColors.containsKey(sourceTag.id) ? customColors.get(sourceTag.id) : sourceTag.defaultColor, visibleTags.contains(sourceTag.id));
            tags.add(tag);
        }
        return tags;
    }

    private static boolean isWordTag(String id, Set<String> phraseTagIds) {
        // Rejects empty ids, ids starting with the prefix string built here, and phrase hint ids.
        if (TextUtils.isEmpty(id) || id.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        return !phraseTagIds.contains(id);
    }

    private static List<Tag> loadSourceTags() {
        // An empty cached list counts as missing, so a load that produced no tags is tried again
        // on the next call.
        if (cachedSourceTags != null && !cachedSourceTags.isEmpty()) {
            return cachedSourceTags;
        }
        List<Tag> tags = new ArrayList<>();
        try {
            LinkedHashMap<String, LevelWordDBItem> levelMap = JniApi.getLevelWordsInfo(JniApi.ptr_Customize());
            if (levelMap != null) {
                // Phrase hint type ids are collected so that isWordTag can keep them out of the
                // word tags.
                Set<String> phraseTagIds = new HashSet<>(Arrays.asList(new String[]{}));
                phraseTagIds.addAll(Arrays.asList(WordHintLevel.getPhraseHintTypeIds(true)));
                for (LevelWordDBItem item : levelMap.values()) {
                    if (item == null) {
                        continue;
                    }
                    String id = normalizeTagId(item.getLevel());
                    if (!isWordTag(id, phraseTagIds)) {
                        continue;
                    }
                    // HARD_TAG_ID and items without a description take the static resource title,
                    // and others use the cleaned description; normalizeTitle then strips a fixed
                    // substring from either.
                    String title = normalizeTitle(HARD_TAG_ID.equals(id) || TextUtils.isEmpty(item.getDesc()) ? getStaticTitle(id) : EuUtil.cleanText(item.getDesc()));
                    String color = item.getColor();
                    // The native item's color serves as both default and current color.
                    tags.add(new Tag(id, title, color, color, false));
                }
            }
        } catch (Exception e) {
            // Any failure while reading native data is printed, and the tags collected so far are
            // kept; the static fallback below runs only if none were collected.
            e.printStackTrace();
        }
        // Fallback: one tag per WordHintLevel entry, titled from the string array (or the id if
        // that array is short) and colored by getStaticColor.
        if (tags.isEmpty()) {
            String[] wordHintLevelArray = WordHintLevel.getWordHintLevel();
            String[] wordHintLevelStrArray = JniApi.getAppContext().getResources().getStringArray(WordHintLevel.getWordHintLevelStr());
            for (int i = 0; i < wordHintLevelArray.length; i++) {
                String title = i < wordHintLevelStrArray.length ? wordHintLevelStrArray[i] : wordHintLevelArray[i];
                String staticColor = getStaticColor(wordHintLevelArray[i]);
                tags.add(new Tag(wordHintLevelArray[i], normalizeTitle(title), staticColor, staticColor, false));
            }
        }
        cachedSourceTags = tags;
        return cachedSourceTags;
    }

    public static String normalizeTagId(String id) {
        if (TextUtils.isEmpty(id)) {
            return id;
        }
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Drops the first four characters whenever the id starts with the prefix; null or empty
        // ids come back unchanged.
        return id.startsWith(prefix) ? id.substring(4) : id;
    }


    private static String normalizeTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return title;
        }
        return title.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    private static SharedPreferences prefs() {
        return BaseApplication.preferences;
    }

    /**
     * Keys are normalized, so a prefixed and an unprefixed key for one tag collapse and the later
     * one wins; a parse error keeps the entries read before it.
     */
    private static Map<String, String> readCustomColors() {
        Map<String, String> colors = new java.util.HashMap<>();
        String json = prefs().getString(PREF_CUSTOM_COLORS, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = jsonObject.getString(key);
                    colors.put(normalizeTagId(key), value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return colors;
    }

    private static Set<String> readVisibleIds(List<Tag> source) {
        Set<String> sourceIds = new LinkedHashSet<>();
        for (Tag tag : source) {
            sourceIds.add(tag.id);
        }
        Set<String> visible = new LinkedHashSet<>();
        // A missing preference means defaults; a saved empty string splits into one empty piece,
        // which is kept only if a source tag has an empty id.
        if (!prefs().contains(PREF_VISIBLE_TAGS)) {
            return getDefaultVisibleIds(source);
        }
        String saved = prefs().getString(PREF_VISIBLE_TAGS, "");
        String[] split = saved.split(StringDecoder.decode(new byte[]{-104}, new byte[]{}));
        for (String id : split) {
            id = normalizeTagId(id);
            // Saved ids are normalized, filtered to known source tags, deduplicated and capped at
            // MAX_VISIBLE_TAGS, in saved order.
            if (sourceIds.contains(id) && visible.size() < MAX_VISIBLE_TAGS) {
                visible.add(id);
            }
        }
        return visible;
    }

    /**
     * Visible ids are joined with commas in list order. Every tag's color is stored, unchanged
     * defaults included, so after a save the stored color overrides the source color for those
     * ids. apply() writes to disk asynchronously.
     */
    public static synchronized void saveConfiguration(List<Tag> tags) {
        StringBuilder visible = new StringBuilder();
        Map<String, String> colors = new LinkedHashMap<>();
        for (Tag tag : tags) {
            if (tag.visible) {
                if (visible.length() > 0) {
                    visible.append(',');
                }
                visible.append(tag.id);
            }
            colors.put(tag.id, tag.color);
        }
        prefs().edit()
                .putString(PREF_VISIBLE_TAGS, visible.toString())
                .putString(PREF_CUSTOM_COLORS, new JSONObject(colors).toString())
                .apply();
    }
}
