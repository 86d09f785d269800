/*
 * Keeps a process-wide list of WikiInfo entries and the ordered array of visible language ids in
 * static fields that every method shares. The list is filled lazily: each public reader checks
 * whether it is empty and, if so, loads ten built-in entries and reads the visible ids from
 * default SharedPreferences, falling back to a string resource. Lookups scan the list linearly by
 * language id or library id. saveWikiInfos replaces the list with the caller's list, rebuilds the
 * visible ids from each entry's IsVisible flag and writes them back to preferences.
 */
package app.codec;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.WikiInfo;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

/**
 * Manages wiki language resources.
 */
public class WikiLanguageManager {
    /**
     * An empty list tells each public reader to call loadWikiInfos, so loading happens only while
     * it is empty; saveWikiInfos swaps in a different list.
     */
    private static List<WikiInfo> wikiInfos = new ArrayList<>();
    /**
     * Visible ids in stored order, produced by splitting the saved string; null until
     * loadWikiInfos or saveWikiInfos first runs.
     */
    private static String[] visibleLanguageIds;

    /**
     * Case-insensitive search by langid that returns the first match or null; unlike the public
     * lookups, it never triggers loading.
     */
    private static WikiInfo findByLangId(String langId) {
        for (int i = 0; i < wikiInfos.size(); i++) {
            if (wikiInfos.get(i).langid.equalsIgnoreCase(langId)) {
                return wikiInfos.get(i);
            }
        }
        return null;
    }

    /**
     * Returns an array of visible wiki language IDs.
     */
    public static String[] getVisibleLanguages(Context context) {
        // A non-empty list can only come from loadWikiInfos or saveWikiInfos, and both set
        // visibleLanguageIds, so the returned array is filled after this check.
        if (wikiInfos.size() == 0) {
            loadWikiInfos(context);
        }
        return visibleLanguageIds;
    }

    /**
     * Returns the visible wiki language IDs joined into one string.
     */
    public static String getVisibleLanguagesString(Context context) {
        String[] langIds = getVisibleLanguages(context);
        // TextUtils.join puts the decoded separator between ids and none after the last one, so
        // three ids give id, sep, id, sep, id.
        return TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), langIds);
    }

    /**
     * Returns the string value/label of a given wiki language ID.
     */
    public static String getLangValue(String langid) {
        // This method takes no context, so JniApi.getAppContext supplies one for loading.
        if (wikiInfos.size() == 0) {
            loadWikiInfos(JniApi.getAppContext());
        }

        // Matches langid exactly, case included, and returns an empty string when no entry
        // matches.
        for (int i = 0; i < wikiInfos.size(); i++) {
            if (wikiInfos.get(i).langid.equals(langid)) {
                return wikiInfos.get(i).langvalue;
            }
        }
        return "";
    }

    /**
     * Retrieves the WikiInfo object for the given library ID.
     */
    public static WikiInfo getByLibId(int id) {
        if (wikiInfos.size() == 0) {
            loadWikiInfos(JniApi.getAppContext());
        }

        for (int i = 0; i < wikiInfos.size(); i++) {
            if (wikiInfos.get(i).libid == id) {
                return wikiInfos.get(i);
            }
        }
        // Unknown ids fall back to the first entry, which after a fresh load is the one with libid
        // -20002.
        return wikiInfos.get(0);
    }

    /**
     * Retrieves the WikiInfo object for the given language ID.
     */
    public static WikiInfo getByLangIdOrDefault(String lang) {
        if (wikiInfos.size() == 0) {
            loadWikiInfos(JniApi.getAppContext());
        }

        for (int i = 0; i < wikiInfos.size(); i++) {
            if (wikiInfos.get(i).langid.equals(lang)) {
                return wikiInfos.get(i);
            }
        }
        // Same fallback as getByLibId: a lang with no exact, case-sensitive match returns the
        // first entry.
        return wikiInfos.get(0);
    }

    /**
     * Rewrites IsVisible on the shared WikiInfo objects themselves, returning visible entries
     * first in stored order and then the rest in list order, so the result can be handed straight
     * back to saveWikiInfos.
     */
    public static ArrayList<WikiInfo> getAllWithVisibility(Context context) {
        if (wikiInfos.size() == 0) {
            loadWikiInfos(context);
        }

        ArrayList<WikiInfo> all = new ArrayList<>();

        // Visible languages first
        for (int i = 0; i < visibleLanguageIds.length; i++) {
            // Stored ids with no matching entry are skipped, so no null is added to the result.
            WikiInfo info = findByLangId(visibleLanguageIds[i]);
            if (info != null) {
                info.IsVisible = true;
                all.add(info);
            }
        }

        // Hidden languages second
        for (int i = 0; i < wikiInfos.size(); i++) {
            WikiInfo info = wikiInfos.get(i);
            // An entry counts as hidden unless its langid equals one of the visible ids, compared
            // case-sensitively.
            boolean isHidden = true;
            for (int j = 0; j < visibleLanguageIds.length; j++) {
                if (info.langid.equals(visibleLanguageIds[j])) {
                    isHidden = false;
                    break;
                }
            }
            if (isHidden) {
                info.IsVisible = false;
                all.add(info);
            }
        }
        return all;
    }

    /**
     * Appends rather than replaces the ten built-in entries, which is why callers run it only on
     * an empty list; it then reads the stored visible ids, using R.string.X when the key is
     * absent.
     */
    private static void loadWikiInfos(Context context) {
        wikiInfos.add(new WikiInfo(-20002, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiInfos.add(new WikiInfo(-20001, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiInfos.add(new WikiInfo(-20007, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiInfos.add(new WikiInfo(-20006, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiInfos.add(new WikiInfo(-20005, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiInfos.add(new WikiInfo(-20003, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiInfos.add(new WikiInfo(-20004, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiInfos.add(new WikiInfo(-20008, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiInfos.add(new WikiInfo(-20010, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiInfos.add(new WikiInfo(-20024, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

        String vis = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getString(R.string.X));
        // String.split treats the separator as a regular expression; an empty stored value still
        // yields an array holding one empty id.
        visibleLanguageIds = vis.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The static field now refers to the caller's list itself, so later changes the caller makes
     * to it show up in every lookup.
     */
    public static void saveWikiInfos(Context context, List<WikiInfo> infos) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        wikiInfos = infos;
        String vis = "";
        for (int i = 0; i < wikiInfos.size(); i++) {
            // Adding the separator to each id lets the contains test skip ids already added; for
            // visible ids en, de, en the string grows to en+sep+de+sep, and the second en is
            // skipped.
            String langId = wikiInfos.get(i).langid + StringDecoder.decode(new byte[]{}, new byte[]{});
            if (wikiInfos.get(i).IsVisible && !vis.contains(langId)) {
                vis = vis + langId;
            }
        }
        // Drop the trailing separator
        if (vis.length() > 0) {
            // Cuts one character, the separator that follows the last id.
            vis = vis.substring(0, vis.length() - 1);
        }

        // The in-memory array is updated before the preference write, so readers in this process
        // see the new order at once.
        visibleLanguageIds = vis.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), vis);
        // apply updates the in-memory preferences immediately and writes them to disk
        // asynchronously, reporting no failure to the caller.
        editor.apply();
    }
}
