/*
 * Static front end to the native customize store reached through JniApi, covering study ratings,
 * history, annotation notes and highlights, word cards, vocabulary ratings and categories. Most
 * writes pass the native store pointers to JniApi and then either call syncCustomize or send a
 * broadcast intent so other screens can refresh. syncCustomize uploads only when a preference, the
 * network and a time gate allow it. List screens read one shared native section pointer: the
 * synchronized load methods hand the old pointer to native code, store the returned one and record
 * a kind code in sectionsKind, and the release and reset methods free it. Notes are stored as a
 * marked JSON block followed by free text; serializeAnnotate builds that form and parseAnnoModel
 * with the HTML helpers reads it back.
 */
package app.codec;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.VocabItem;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.altatro.utils.AltatroAppReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import broadcast.BroadcastHelper;

import static strings.StringDecoder.decode;

import app.prefs.BaseApplication;

import app.device.JsonHelper;

import app.ui.HostCheck;

import app.html.StrikethroughTagHandler;

import callbacks.ResultCallback;

import app.media.AppExecutors;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.google.gson.reflect.TypeToken;

import androidx.core.text.HtmlCompat;

public class CustomizeManager {
    public static final String ANNO_START = decode(new byte[]{}, new byte[]{});
    public static final String ANNO_END = decode(new byte[]{}, new byte[]{});
    public static final int FLAG_OFF = 0;
    public static final int INVALID_RATING = -1;
    public static final int MAX_RESULT_COUNT = 100;
    public static final int NO_SECTION = -1;
    public static final int RATING_EIGHT = 8;
    public static final int RATING_FIVE = 5;
    public static final int RATING_FOUR = 4;
    public static final int RATING_ONE = 1;
    public static final int RATING_SEVEN = 7;
    public static final int RATING_SIX = 6;
    public static final int RATING_TWO = 2;
    public static final int RATING_ZERO = 0;
    public static final int SECTION_EIGHT = 8;
    public static final long SECTION_PTR_NULL = 0L;
    public static final long SECTION_PTR_ONE = 1L;
    public static final int SECTION_NONE = 0;
    public static final int SECTION_ONE = 1;
    public static final int SECTION_SEVEN = 7;
    public static final int SECTION_SIX = 6;
    public static final int SECTION_FIVE = 5;
    public static final int SECTION_FOUR = 4;
    public static final int SECTION_THREE = 3;
    public static final int SECTION_TWO = 2;
    public static final int SYNC_ERROR_CODE = -100;
    public static final int SYNC_ERROR_CODE_ALT = -101;
    public static final int UNLIMITED_COUNT = -1;
    // Native pointer to the currently loaded section list
    private static long sectionsPtr = 0;
    /**
     * Kind of the sections behind sectionsPtr: the recordType for customize loads, 8 for
     * vocabulary loads, 4 for word card loads, and -1 after releaseSections or when getSectionsPtr
     * finds the pointer is 0.
     */
    public static long sectionsKind;

    /**
     * Returns the native result, but asks for a sync whether or not the highlight was added.
     */
    public static boolean addAnnoHighlight(DBIndex item, String highlight) {
        boolean result = JniApi.addAnnoHighlight(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), item, highlight);
        syncCustomize(true);
        return result;
    }

    /**
     * Returns true as soon as the write is queued on the executor, so the result says nothing
     * about whether the native history write succeeded.
     */
    public static boolean addHistory(final DBIndex item) {
        if (null == item || item.word.isEmpty() || item.recordType == -9992) {
            return false;
        }
        AppExecutors.instance.execute(new Runnable() {
            @Override
            public void run() {
                // The item's fields are mutable and are checked again on the worker thread,
                // because they may have changed between queuing and running.
                if (null == item || item.word.isEmpty() || item.recordType == -9992) {
                    return;
                }
                JniApi.addHistory(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), item);
            }
        });
        return true;
    }

    /**
     * Default path: a currentTime of -1, not a sentence, not from sync and not batched, so it
     * broadcasts the change and asks for a sync.
     */
    public static boolean addStudyItem(DBIndex item, int rating) {
        return addStudyItemWithFlags(item, rating, -1L, false, false, false);
    }

    /** Adds a word to the study list with one star, as a card's star button does. */
    public static boolean addWord(String word) {
        return addStudyItem(new DBIndex(word, null), 1);
    }

    public static boolean addStudyItemWithTime(DBIndex item, int rating, long currentTime, boolean isSync, boolean isBatch) {
        return addStudyItemWithFlags(item, rating, currentTime, isSync, isBatch, false);
    }

    public static boolean addStudyItemWithFlags(DBIndex item, int rating, long currentTime, boolean isSync, boolean isBatch, boolean isSentence) {
        return addStudyItemFull(item, rating, currentTime, isSync, isBatch, isSentence, "");
    }

    /**
     * All the addStudyItem overloads end here; a null item is the only input rejected before the
     * native write.
     */
    public static boolean addStudyItemFull(DBIndex item, int rating, long currentTime, boolean isSync, boolean isBatch, boolean isSentence, String synctime) {
        if (item == null) {
            return false;
        }
        // TextUtils.isEmpty is true for null, so a null synctime reaches native code as an empty
        // string, while the broadcast below still receives the value as given.
        JniApi.addStudyList(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), item, rating, currentTime, isSentence, TextUtils.isEmpty(synctime) ? "" : synctime);
        // Changes flagged as coming from sync are not broadcast again through the app receiver.
        if (!isSync) {
            AltatroAppReceiver.sendIndexDetailed(item, rating, currentTime, isSentence, synctime);
        }
        // Batched adds skip the sync so the caller can sync once after the whole batch.
        if (!isBatch) {
            syncCustomize(true);
        }
        return true;
    }

    public static boolean addStudyItemWithText(DBIndex item, int rating, String synctime) {
        return addStudyItemFull(item, rating, -1L, false, false, false, synctime);
    }

    /**
     * The skip flag is passed on in the isSentence position.
     */
    public static boolean addStudyItemQuiet(DBIndex item, int rating, boolean skip) {
        return addStudyItemWithFlags(item, rating, -1L, false, false, skip);
    }

    /**
     * One CustomizeListItem is reused for every row: its rating and word are overwritten before
     * each native write, so custom must be non-null whenever items is non-null. A single sync
     * follows the loop.
     */
    public static boolean updateRatings(List<ListViewItem> items, CustomizeListItem custom) {
        if (items == null) {
            return false;
        }
        for (ListViewItem item : items) {
            // getWordRating can add the word with rating 1 as a side effect when it has no rating
            // yet.
            custom.rating = getWordRating(item.getOrgWord());
            custom.idx.word = item.getOrgWord();
            JniApi.setStudyCategory(JniApi.ptr_Customize(), custom);
        }
        syncCustomize(true);
        return true;
    }

    /**
     * Returns the stored rating when it is above 0; otherwise it stores the word with RATING_ONE
     * and returns 1. For example, an unrated word returns 1, and that call also broadcasts and
     * asks for a sync.
     */
    public static int getWordRating(String word) {
        DBIndex item = new DBIndex();
        item.word = word;
        CustomizeListItem rating = getStudyRating(item);
        if (rating != null && rating.rating > 0) {
            return rating.rating;
        }
        addStudyItem(item, RATING_ONE);
        return RATING_ONE;
    }

    /**
     * Overwrites three app settings with empty strings.
     */
    public static void resetAppSettings() {
        JniApi.setAppSetting(decode(new byte[]{}, new byte[]{}), "");
        JniApi.setAppSetting(decode(new byte[]{}, new byte[]{}), "");
        JniApi.setAppSetting(decode(new byte[]{}, new byte[]{}), "");
    }

    public static boolean changeAnnoHighlight(DBIndex item, String comment, String highlight, String highlighttext) {
        boolean result = JniApi.changeAnnoHighlightItem(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), item, comment, highlight, highlighttext);
        syncCustomize(true);
        return result;
    }

    /**
     * The refresh broadcast is sent even when the native clear reports failure.
     */
    public static boolean clearCustomList(int recordType) {
        boolean result = JniApi.clearCusList(JniApi.ptr_Customize(), recordType);
        BroadcastHelper.getInstance(JniApi.getAppContext()).send(new Intent(decode(new byte[]{}, new byte[]{})));
        return result;
    }

    public static boolean clearVocabList() {
        boolean result = JniApi.clearVocabList(JniApi.ptr_Customize());
        BroadcastHelper.getInstance(JniApi.getAppContext()).send(new Intent(decode(new byte[]{}, new byte[]{})));
        return result;
    }

    /**
     * The result is discarded by an empty callback. Passing immediate as true selects the shorter
     * wait between syncs.
     */
    public static void syncCustomize(boolean immediate) {
        syncCustomizeWithCallback(immediate, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg) {
            }
        });
    }

    /**
     * A null callback skips the sync entirely. When any gate fails, the callback is never called,
     * so callers cannot wait on it for completion.
     */
    public static void syncCustomizeWithCallback(boolean completed, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        SharedPreferences sharedSettings = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
        // The sync preference defaults to allowed when it has never been stored.
        boolean isAllowed = sharedSettings.getBoolean(decode(new byte[]{}, new byte[]{}), true);
        // Sync only when allowed, online and the last sync is old enough
        if (isAllowed && HostCheck.isNetworkAvailable(JniApi.getAppContext())
                && (System.currentTimeMillis() - sharedSettings.getLong(decode(new byte[]{}, new byte[]{}), 0L)) > (completed ? 180000L : 600000L)) {
            // With completed true the last sync must be more than 180000 ms (3 minutes) old,
            // otherwise more than 600000 ms (10 minutes). A missing timestamp reads as 0, so the
            // time check then always passes.
            DictApiClient.syncVocabulary(DictApiClient.getInstance(), callback);
        }
    }

    /**
     * Bypasses the preference, network and time gates used by syncCustomizeWithCallback. The
     * result is wrapped so that it is shown and forwarded on the activity's UI thread.
     */
    public static void syncWithToast(Activity activity, final ResultCallback callback) {
        EuUtil.showToast(activity, activity.getString(R.string.syncing));
        DictApiClient.syncVocabulary(DictApiClient.getInstance(), new ToastResultCallback(activity, callback));
    }

    /**
     * Unlike the add and change methods, the two erase-highlight methods do not ask for a sync.
     */
    public static boolean eraseAllHighlights(DBIndex item) {
        return JniApi.eraseAllAnnoHighlight(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), item);
    }

    public static boolean eraseHighlightItem(DBIndex item, String anno) {
        return JniApi.eraseAnnoHighlightItem(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), item, anno);
    }

    /**
     * Broadcasts the removal with rating -1 and time -1; a null item or a null word is rejected
     * before any native call.
     */
    public static boolean eraseStudyRecord(DBIndex item) {
        if (item == null || item.word == null) {
            return false;
        }
        JniApi.eraseStudyRate(JniApi.ptr_Customize(), item, -1L);
        AltatroAppReceiver.sendIndex(item, -1, -1L);
        return true;
    }

    /**
     * Erases with recordType forced to -9999 and, unlike eraseStudyRecord, sends no broadcast.
     */
    public static boolean eraseWordRating(String word) {
        DBIndex item = new DBIndex();
        item.word = word;
        item.recordType = -9999;
        JniApi.eraseStudyRate(JniApi.ptr_Customize(), item, -1L);
        return true;
    }

    /**
     * Rejects an empty word or a negative timestamp, and broadcasts only when the native erase
     * succeeds.
     */
    public static boolean eraseVocabSentence(String word, String sentence, int oper, int timestamp) {
        if (TextUtils.isEmpty(word) || timestamp < 0) {
            return false;
        }
        boolean result = JniApi.eraseVocabSourceSentence(JniApi.ptr_Customize(), word, sentence, oper, timestamp);
        if (result) {
            BroadcastHelper.getInstance(JniApi.getAppContext()).send(new Intent(decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }

    /**
     * Asks for a sync even when the native erase fails.
     */
    public static boolean eraseWordCard(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return false;
        }
        boolean result = JniApi.eraseWordCardItem(uuid, JniApi.ptr_Customize());
        syncCustomize(true);
        return result;
    }

    /**
     * Frees the native section list and marks the shared state as empty; any pointer a caller read
     * earlier must not be used after this.
     */
    public static synchronized void releaseSections() {
        JniApi.freeCusSectionsPtr(sectionsPtr);
        sectionsPtr = 0;
        sectionsKind = -1;
    }

    /**
     * Asks native code for the count and then fills one CategoryItem per position; a count of 0
     * gives an empty list.
     */
    public static ArrayList<CategoryItem> getCategories() {
        int size = JniApi.getCusCategoryCount(JniApi.ptr_Customize());
        ArrayList<CategoryItem> categories = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            CategoryItem category = new CategoryItem();
            JniApi.getCusCategoryItemAtPos(JniApi.ptr_Customize(), i, category);
            categories.add(category);
        }
        return categories;
    }

    public static CustomizeListItem getCustomizeInfo(String word, int recordType) {
        return JniApi.getAllCustomizeInfo(JniApi.ptr_Customize(), word, recordType);
    }

    /**
     * Returns null for a null item without calling native code.
     */
    public static String getAnnoNote(DBIndex item) {
        if (null == item) {
            return null;
        }
        return JniApi.getAnnoNote(item, JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg());
    }

    public static CustomizeListItem getCustomizeItem(long primaryKeyId) {
        return JniApi.getCustomizeItem(JniApi.ptr_Customize(), primaryKeyId);
    }

    /**
     * Does nothing while a vocabulary sync runs, leaving the previous pointer and kind in place.
     * The merge flag comes from preferences.
     */
    public static synchronized void loadCustomizeSections(int originatorViewType, int recordType, boolean unread, String searchContent, long sectionCount, boolean shouldReset) {
        if (DictApiClient.vocabSyncRunning) {
            return;
        }
        if (searchContent != null) {
            searchContent = searchContent.trim();
        }
        boolean mergeLineRecord = BaseApplication.preferences.getBoolean(decode(new byte[]{}, new byte[]{}), false);
        // The previous pointer is handed to native code, and the pointer it returns replaces it;
        // shouldReset is passed through with it.
        sectionsPtr = JniApi.getCustomizeSections(JniApi.ptr_Customize(), originatorViewType, recordType, unread, searchContent, sectionCount, sectionsPtr, mergeLineRecord, shouldReset);
        sectionsKind = recordType;
    }

    /**
     * Same as loadCustomizeSections, except that the caller supplies the merge flag instead of it
     * being read from preferences.
     */
    public static synchronized void loadCustomizeSectionsWithFlag(int originatorViewType, int recordType, boolean unread, String searchContent, long sectionCount, boolean shouldReset, boolean mergeLineRecord) {
        if (DictApiClient.vocabSyncRunning) {
            return;
        }
        if (searchContent != null) {
            searchContent = searchContent.trim();
        }
        sectionsPtr = JniApi.getCustomizeSections(JniApi.ptr_Customize(), originatorViewType, recordType, unread, searchContent, sectionCount, sectionsPtr, mergeLineRecord, shouldReset);
        sectionsKind = recordType;
    }

    /**
     * Returns the first matching card, or null when there is none or either argument is null.
     */
    public static WordCardItem getFirstWordCard(String word, String timestamp) {
        ArrayList<WordCardItem> items = getWordCardsByWordAndSentence(word, timestamp);
        if (items != null && items.size() > 0) {
            return items.get(0);
        }
        return null;
    }

    public static String getAnnoHighlight(DBIndex item) {
        return JniApi.getAnnoHighlight(item, JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg());
    }

    /**
     * A split limit of 2 keeps any later separators inside the second element; a result without
     * the separator gives a one-element array.
     */
    public static String[] splitHighlightItem(DBIndex item, String highlight) {
        return JniApi.getHighLightItem(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), item, highlight).split(decode(new byte[]{}, new byte[]{}), 2);
    }

    /**
     * Read under the class lock so the pointer and sectionsKind stay consistent with the load and
     * release methods.
     */
    public static synchronized long getSectionsPtr() {
        long secPtr = sectionsPtr;
        if (secPtr == 0) {
            sectionsKind = -1;
        }
        return secPtr;
    }

    public static String getLastSyncTime() {
        return JniApi.getLastSyncTime(JniApi.ptr_Customize());
    }

    public static int getMaxHistoryCount() {
        return JniApi.getMaxHistoryCount(JniApi.ptr_Customize());
    }

    /**
     * Clears anno.comment before serializing, so the caller's model loses its comment. The JSON
     * excludes the note, which is appended after the closing marker; parseAnnoModel reads this
     * form back.
     */
    public static String serializeAnnotate(AnnotateModel anno) {
        String note = anno.comment;
        anno.comment = "";
        String json = JsonHelper.toJson(anno);
        return decode(new byte[]{}, new byte[]{}) + json + decode(new byte[]{}, new byte[]{}) + note;
    }

    public static CustomizeListItem getStudyRating(DBIndex item) {
        if (item != null && item.word != null) {
            return JniApi.getStudyRating(JniApi.ptr_Customize(), item.word, item.recordType);
        }
        return null;
    }

    /**
     * An empty or null word returns a blank CustomizeListItem instead of null, unlike
     * getStudyRating.
     */
    public static CustomizeListItem getStudyRatingByWord(String word, int recordType) {
        if (TextUtils.isEmpty(word)) {
            return new CustomizeListItem();
        }
        return JniApi.getStudyRating(JniApi.ptr_Customize(), word, recordType);
    }

    /**
     * Vocabulary loads always set sectionsKind to 8, whatever recordType is.
     */
    public static synchronized void loadVocabSections(int recordType, boolean unread, String searchContent, long sectionCount, boolean shouldReset, boolean search, String[] rc, String[] tags, String[] sources, boolean sort, boolean ascending, boolean unionTags) {
        if (DictApiClient.vocabSyncRunning) {
            return;
        }
        if (searchContent != null) {
            searchContent = searchContent.trim();
        }
        sectionsPtr = JniApi.getVocabSections(JniApi.ptr_Customize(), recordType, unread, searchContent, sectionCount, sectionsPtr, search, shouldReset, rc, tags, sources, sort, ascending, unionTags);
        sectionsKind = 8;
    }

    /**
     * Reads the merge flag from preferences and passes it in the argument position that
     * loadVocabSections fills with search.
     */
    public static synchronized void loadVocabSectionsWithFlag(int recordType, boolean unread, String searchContent, long sectionCount, boolean shouldReset, String[] rc, String[] tags, String[] sources, boolean sort, boolean ascending, boolean unionTags) {
        if (DictApiClient.vocabSyncRunning) {
            return;
        }
        if (searchContent != null) {
            searchContent = searchContent.trim();
        }
        boolean mergeLineRecord = BaseApplication.preferences.getBoolean(decode(new byte[]{}, new byte[]{}), false);
        sectionsPtr = JniApi.getVocabSections(JniApi.ptr_Customize(), recordType, unread, searchContent, sectionCount, sectionsPtr, mergeLineRecord, shouldReset, rc, tags, sources, sort, ascending, unionTags);
        sectionsKind = 8;
    }

    /**
     * Always returns a list, which is empty when native code adds nothing.
     */
    public static ArrayList<WordCardItem> getWordCardsByArticle(String articleNo) {
        ArrayList<WordCardItem> items = new ArrayList<>();
        JniApi.getWordCardByTingArticle(items, articleNo, JniApi.ptr_Customize());
        return items;
    }

    public static ArrayList<WordCardItem> getWordCardsByChannel(String cloumn, String articleNo) {
        ArrayList<WordCardItem> items = new ArrayList<>();
        JniApi.getWordCardByTingChannel(items, cloumn, articleNo, JniApi.ptr_Customize());
        return items;
    }

    /**
     * Returns null, not an empty list, both for null arguments and when no card matches.
     */
    public static ArrayList<WordCardItem> getWordCardsByWordAndSentence(String word, String sentence) {
        if (word == null || sentence == null) {
            return null;
        }
        ArrayList<WordCardItem> wordCards = new ArrayList<>();
        JniApi.getWordCardByWordAndSentence(wordCards, word, sentence, JniApi.ptr_Customize());
        if (wordCards.size() > 0) {
            return wordCards;
        }
        return null;
    }

    /**
     * Returns false only when a vocabulary sync is running; otherwise it reloads the pointer and
     * sets sectionsKind to 4.
     */
    public static synchronized boolean loadWordCardSectionsByArticle(boolean useDesc, String originatorViewType, boolean shouldReset) {
        if (DictApiClient.vocabSyncRunning) {
            return false;
        }
        if (originatorViewType != null) {
            originatorViewType = originatorViewType.trim();
        }
        sectionsPtr = JniApi.getWordCardSectionsByArticle(JniApi.ptr_Customize(), useDesc, originatorViewType, sectionsPtr, shouldReset);
        sectionsKind = 4;
        return true;
    }

    public static synchronized boolean loadWordCardSectionsByChannel(boolean useDesc, String originatorViewType, boolean shouldReset) {
        if (DictApiClient.vocabSyncRunning) {
            return false;
        }
        if (originatorViewType != null) {
            originatorViewType = originatorViewType.trim();
        }
        sectionsPtr = JniApi.getWordCardSectionsByChannel(JniApi.ptr_Customize(), useDesc, originatorViewType, sectionsPtr, shouldReset);
        sectionsKind = 4;
        return true;
    }

    /**
     * Maps one stored token to CRLF, another to a space, and rewrites a third.
     */
    public static String getCleanNote(DBIndex item) {
        String note = "";
        if (item != null) {
            note = getAnnoNote(item);
        }
        return note.replace(decode(new byte[]{}, new byte[]{}), "\r\n").replace(decode(new byte[]{}, new byte[]{}), " ").replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Cleans the stored note, strips the JSON header through parseAnnoModel, renders the remaining
     * comment as HTML, then adjusts the plain text.
     */
    public static String getPlainNote(DBIndex item) {
        AnnotateModel model = parseAnnoModel(getCleanNote(item));
        return parseHtmlText(model.comment).toString().replace(decode(new byte[]{}, new byte[]{}), "").replace("\n", decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns an empty string for empty input. Line breaks and several tokens are rewritten before
     * parsing.
     */
    public static CharSequence parseHtmlText(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        StrikethroughTagHandler tagHandler = new StrikethroughTagHandler();
        // Flag 0 is legacy HTML mode, and the tag handler receives tags the framework does not
        // handle itself.
        CharSequence result = HtmlCompat.fromHtml(html.replace("\r\n", decode(new byte[]{}, new byte[]{}))
                .replace("\n", decode(new byte[]{}, new byte[]{}))
                .replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}))
                .replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}))
                .replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}))
                .replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}))
                .replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}))
                .replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}))
                .replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}))
                .replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})), 0, null, tagHandler);
        // Trailing whitespace left by block tags is removed first, then two text replacements run
        // on the styled result.
        return replaceAllText(replaceAllText(trimTrailingWhitespace(result), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Finds the first marker match: the text after it becomes the comment, and its inner JSON
     * fills the other fields. With no match, the whole note becomes the comment.
     */
    public static AnnotateModel parseAnnoModel(String rawNote) {
        if (TextUtils.isEmpty(rawNote)) {
            return new AnnotateModel();
        }
        int startIndex = 0;
        AnnotateModel model = null;
        Matcher matcher = Pattern.compile(decode(new byte[]{}, new byte[]{})).matcher(rawNote);
        if (matcher.find()) {
            startIndex = matcher.end();
            String group = matcher.group();
            // Strip the surrounding markers to get the JSON payload
            String json = group.substring(15, group.length() - 4);
            try {
                model = (AnnotateModel) new Gson().fromJson(json, new TypeToken<AnnotateModel>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (model == null) {
            model = new AnnotateModel();
        }
        model.comment = rawNote.substring(startIndex);
        return model;
    }

    /**
     * The section pointer is freed before native code applies the sync result.
     */
    public static synchronized boolean parseSyncResult(byte[] buffer) {
        releaseSections();
        return JniApi.parseSyncResult(buffer, JniApi.ptr_Customize());
    }

    /**
     * Returns the source unchanged for a null source or a null or empty search. The result is a
     * SpannableStringBuilder, so styling spans are kept.
     */
    public static CharSequence replaceAllText(CharSequence source, String search, String replacement) {
        if (source == null || search == null || search.isEmpty()) {
            return source;
        }
        SpannableStringBuilder result = new SpannableStringBuilder(source);
        int startIndex = TextUtils.indexOf(result, search);
        while (startIndex != -1) {
            result.replace(startIndex, search.length() + startIndex, replacement);
            // The search resumes after the inserted text. For example, replacing "a" with "aa" in
            // "aa" gives "aaa" and then "aaaa", then the search from index 4 finds nothing.
            startIndex = TextUtils.indexOf(result, search, startIndex + replacement.length());
        }
        return result;
    }

    /**
     * Frees the section pointer before native code resets the sync record.
     */
    public static synchronized boolean resetDatabaseSyncRecord() {
        releaseSections();
        return JniApi.resetDatabaseSyncRecord(JniApi.ptr_Customize());
    }

    /**
     * Frees the section pointer before native code resets the database for logout.
     */
    public static synchronized boolean resetLogoutDatabase() {
        releaseSections();
        return JniApi.resetDatabaseForLogout(JniApi.ptr_Customize());
    }

    /**
     * An addTime of 0 or less is set to the current time. The native save returns the new uuid,
     * and a null uuid means failure.
     */
    public static boolean saveWordCard(WordCardItem card) {
        if (card == null) {
            return false;
        }
        if (card.addTime <= 0) {
            card.addTime = System.currentTimeMillis();
        }
        String uuid = JniApi.saveWordCardItem(card, JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg());
        // The sync is requested before the result is checked, so it runs even when the save fails.
        syncCustomize(true);
        if (uuid != null) {
            card.uuid = uuid;
            return true;
        }
        return false;
    }

    /**
     * Returns card.uuid, which only a successful save assigns.
     */
    public static String createWordCard(String word, String exampleSentence, String translation, String timestamp, String articleId, String channelId, String articleName, String channelName, String thumbUrl) {
        WordCardItem card = WordCardItem.emptyItem();
        card.category = decode(new byte[]{}, new byte[]{});
        card.cardType = 0;
        card.idx = new DBIndex();
        card.idx.word = word;
        card.exampleSentence = exampleSentence;
        card.translation = translation;
        card.timestamp = timestamp;
        card.articleId = articleId;
        card.channelId = channelId;
        card.articleName = articleName;
        card.channelName = channelName;
        card.thumbUrl = thumbUrl;
        card.addTime = System.currentTimeMillis();
        saveWordCard(card);
        return card.uuid;
    }

    /**
     * Returns the native result and asks for a sync either way.
     */
    public static boolean setAnnoNote(DBIndex item, String comment) {
        boolean result = JniApi.setAnnoNote(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), item, comment);
        syncCustomize(true);
        return result;
    }

    /**
     * Stores the limit and then broadcasts an intent with one extra so listeners can react.
     */
    public static void setMaxHistoryCount(int count) {
        JniApi.setMaxHistoryCount(JniApi.ptr_Customize(), count);
        Intent intent = new Intent(decode(new byte[]{}, new byte[]{}));
        intent.putExtra(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
        BroadcastHelper.getInstance(JniApi.getAppContext()).send(intent);
    }

    /**
     * Skips null labels and labels without a word. Words and items are kept in parallel lists so
     * that each broadcast matches a word in the native update.
     */
    public static void setVocabRatings(List<VocabItem> labels, int newValue) {
        if (labels == null || labels.isEmpty()) {
            return;
        }
        ArrayList<String> words = new ArrayList<>();
        ArrayList<VocabItem> items = new ArrayList<>();
        for (VocabItem label : labels) {
            if (label != null && label.idx != null && !TextUtils.isEmpty(label.idx.word)) {
                words.add(label.idx.word);
                items.add(label);
            }
        }
        if (words.isEmpty()) {
            return;
        }
        // One native call updates every collected word.
        JniApi.setVocabRating(JniApi.ptr_Customize(), (String[]) words.toArray(new String[0]), newValue);
        for (VocabItem label : items) {
            // Each broadcast carries the word's context metadata JSON, read from native code after
            // the update.
            AltatroAppReceiver.sendIndexDetailed(label.idx, newValue, -1L, false, JniApi.getVocabContextMetaJson(JniApi.ptr_Customize(), label.idx.word));
        }
    }

    /**
     * Same as setVocabRatings, but it takes DBIndex items and broadcasts without context metadata.
     */
    public static void setVocabRatingsForIndexes(List<DBIndex> items, int newValue) {
        if (items == null || items.isEmpty()) {
            return;
        }
        ArrayList<String> words = new ArrayList<>();
        ArrayList<DBIndex> indexes = new ArrayList<>();
        for (DBIndex idx : items) {
            if (idx == null || TextUtils.isEmpty(idx.word)) {
                continue;
            }
            words.add(idx.word);
            indexes.add(idx);
        }
        if (words.isEmpty()) {
            return;
        }
        JniApi.setVocabRating(JniApi.ptr_Customize(), (String[]) words.toArray(new String[0]), newValue);
        for (DBIndex idx : indexes) {
            AltatroAppReceiver.sendIndex(idx, newValue, -1L);
        }
    }

    /**
     * Null gives an empty string. For example, "ab \n" checks index 3 and then 2, stops at 'b' and
     * returns "ab"; an all-whitespace input returns an empty sequence.
     */
    public static CharSequence trimTrailingWhitespace(CharSequence source) {
        if (source == null) {
            return "";
        }
        int i = source.length();
        while (true) {
            i--;
            if (i < 0 || !Character.isWhitespace(source.charAt(i))) {
                return source.subSequence(0, i + 1);
            }
        }
    }

    /**
     * Applies the add or remove to the stored like ids, or to an empty list when override is true,
     * then writes the metadata back without asking for a sync.
     */
    public static boolean updateLikeIds(DBIndex idx, String ids, boolean add, boolean override) {
        List<String> likeIds = new ArrayList<>();
        CustomizeListItem info = getCustomizeInfo(idx.word, idx.recordType);
        if (!override) {
            // Arrays.asList is wrapped in a LinkedList because the fixed-size list it returns
            // would reject the add and remove calls below.
            likeIds = new LinkedList<>(Arrays.asList(info.likeIds().split(decode(new byte[]{}, new byte[]{}))));
        }
        for (String ret : ids.split(decode(new byte[]{}, new byte[]{}))) {
            if (add) {
                if (!likeIds.contains(ret)) {
                    // New ids go to the front and duplicates are skipped. For example, stored [x,
                    // y] with ids [z, x] gives [z, x, y].
                    likeIds.add(0, ret);
                }
            } else {
                // Removes only the first occurrence of the id.
                likeIds.remove(ret);
            }
        }
        info.setLikeIds(TextUtils.join(decode(new byte[]{}, new byte[]{}), likeIds));
        return JniApi.setAnnoMeta(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, info.meta);
    }

    /** Opens the system page that grants access to all files (the app's settings page before Android 11). */
    public static boolean openStorageSettings() {
        android.content.Context context = JniApi.getAppContext();
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            return startSettings(context, new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    android.net.Uri.fromParts("package", context.getPackageName(), null)));
        }
        return openPermissionSettings(8);
    }

    /** Opens the app's settings page, where the permission group can be granted. */
    public static boolean openPermissionSettings(int groupId) {
        android.content.Context context = JniApi.getAppContext();
        return startSettings(context, new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", context.getPackageName(), null)));
    }

    /**
     * Returns false instead of throwing when no activity can handle the intent or the start fails.
     */
    private static boolean startSettings(android.content.Context context, Intent intent) {
        try {
            // The application context is not an Activity, so it needs FLAG_ACTIVITY_NEW_TASK to
            // start an activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
