/*
 * Builds example-sentence data for a word from the vocabulary sources held in the native customize
 * store. Each lookup fills a VocabItem in place while holding the CustomizeManager class lock.
 * Each source's context JSON is then split by parseSentences into sentence, translation and
 * timespan triples. getSourceJsonForWord packs up to three of those triples, with per-source
 * metadata, into one JSON string. getReciteLijuInfos turns every triple into a LandeZaLiJuInfo.
 * The collect methods then merge these with word cards and caller lists through mergeLijuInfos,
 * dropping sentences that repeat after trimming and lower-casing.
 */
package app.vocab;

import com.altatro.R;
import com.altatro.dict.VocabItem;
import com.altatro.dict.VocabSourceItem;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.LandeZaLiJuInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.codec.CustomizeManager;
import static app.codec.DecoderFacade.decode;

import app.ui.HostCheck;

import app.media.DateUtils;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SourceDebugExtension("SMAP\nVocabSourceUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabSourceUtils.kt\ncom/altatro/dict/vocab/VocabSourceUtils\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,285:1\n1#2:286\n1869#3,2:287\n1869#3,2:289\n1869#3,2:291\n*S KotlinDebug\n*F\n+ 1 VocabSourceUtils.kt\ncom/altatro/dict/vocab/VocabSourceUtils\n*L\n175#1:287,2\n185#1:289,2\n192#1:291,2\n*E\n")
public final class VocabSourceUtils {

    /**
     * Shared instance through which the static entry points reach the private helpers addIfUnique,
     * formatSourceInfo and mergeLijuInfos.
     */
    @NotNull
    public static final VocabSourceUtils INSTANCE = new VocabSourceUtils();

    private VocabSourceUtils() {
    }

    // Adds the entry only if its nested key is non-blank and not seen before.
    private final boolean addIfUnique(JSONArray jSONArray, Set<String> set, JSONObject jSONObject) {
        if (jSONObject != null) {
            // An entry without the nested object under this decoded key is rejected, so the set
            // only ever holds keys of entries that were actually appended.
            JSONObject optJSONObject = jSONObject.optJSONObject(decode(new byte[]{}, new byte[]{}));
            if (optJSONObject == null) {
                return false;
            }
            String key = HostCheck.normalizeSpaces(optJSONObject.optString(decode(new byte[]{}, new byte[]{}), ""));
            Intrinsics.checkNotNull(key);
            // A blank key is rejected before it can enter the set, and set.add returns false for a
            // key already seen, so a repeat leaves the array unchanged.
            if (StringsKt.isBlank(key) || !set.add(key)) {
                return false;
            }
            jSONArray.put(jSONObject);
            return true;
        }
        return false;
    }

    /**
     * Combines the relative add time and the source info into one label, joined by a decoded
     * separator; getSourceLabel builds the same label through a string resource instead.
     */
    private final String formatSourceInfo(VocabSourceItem vocabSourceItem) {
        String sourceInfo = vocabSourceItem.getSource_info();
        if (sourceInfo == null) {
            sourceInfo = "";
        }
        // Only a positive add time produces relative-time text; zero or a negative value leaves it
        // empty, so the source info alone is returned.
        String timeText = vocabSourceItem.getAdd_time() > 0 ? DateUtils.formatRelativeTime(vocabSourceItem.getAdd_time(), true) : "";
        Intrinsics.checkNotNull(timeText);
        if (StringsKt.isBlank(timeText)) {
            return sourceInfo;
        }
        if (StringsKt.isBlank(sourceInfo)) {
            return timeText;
        }
        return timeText + decode(new byte[]{}, new byte[]{}) + sourceInfo;
    }

    /**
     * Returns a JSON string holding at most three unique sentence entries drawn from the word's
     * sources, or null for a blank word, a word without sources, or when no entry survives.
     */
    @JvmStatic
    @Nullable
    public static final String getSourceJsonForWord(@Nullable String word) {
        try {
            if (word == null || StringsKt.isBlank(word)) {
                return null;
            }
            JSONArray jSONArray = new JSONArray();
            Set<String> hashSet = new HashSet<>();
            VocabItem vocabItem = new VocabItem();
            Object obj = CustomizeManager.class;
            // The native lookup runs under the CustomizeManager class monitor, so it is serialized
            // with any other code that locks that class; the VocabItem is filled in place.
            synchronized (obj) {
                JniApi.getVocabItemByWord(JniApi.ptr_Customize(), vocabItem, word);
                Unit unit = Unit.INSTANCE;
            }
            List<VocabSourceItem> list = vocabItem.sources;
            Collection<VocabSourceItem> collection = list;
            if (collection == null || collection.isEmpty()) {
                return null;
            }
            // Sources are visited in stored order, so earlier sources get the first chance to fill
            // the limited result.
            for (VocabSourceItem vocabSourceItem : list) {
                String sourceContext = vocabSourceItem.getSource_context();
                if (sourceContext == null) {
                    sourceContext = "";
                }
                if (!StringsKt.isBlank(sourceContext)) {
                    // A context that is not a JSON object yields an empty list rather than an
                    // exception, so such a source is skipped.
                    List<StringTriple> sentences = parseSentences(sourceContext);
                    if (!sentences.isEmpty()) {
                        VocabSourceUtils vocabSourceUtils = VocabSourceUtils.INSTANCE;
                        Intrinsics.checkNotNull(vocabSourceItem);
                        // The source label and link are computed once per source and shared by
                        // every sentence entry built from it.
                        String sourceInfo = vocabSourceUtils.formatSourceInfo(vocabSourceItem);
                        String sourceLink = vocabSourceItem.getSource_link();
                        if (sourceLink == null) {
                            sourceLink = "";
                        }
                        for (StringTriple stringTriple : sentences) {
                            if (!StringsKt.isBlank(stringTriple.component1())) {
                                JSONObject jSONObject = new JSONObject();
                                jSONObject.put(decode(new byte[]{}, new byte[]{}), stringTriple.component1());
                                // The translation is stored only when non-blank, so consumers must
                                // treat it as optional.
                                if (!StringsKt.isBlank(stringTriple.component2())) {
                                    jSONObject.put(decode(new byte[]{}, new byte[]{}), stringTriple.component2());
                                }
                                JSONObject jSONObject2 = new JSONObject();
                                // The word, word in context and app are each copied into the
                                // metadata object only when non-null and non-blank.
                                String sourceWord = vocabSourceItem.getWord();
                                if (sourceWord != null) {
                                    String nonBlankWord = StringsKt.isBlank(sourceWord) ? null : sourceWord;
                                    if (nonBlankWord != null) {
                                        jSONObject2.put(decode(new byte[]{}, new byte[]{}), nonBlankWord);
                                    }
                                }
                                String wordInContext = vocabSourceItem.getWord_in_context();
                                if (wordInContext != null) {
                                    String nonBlankWordInContext = StringsKt.isBlank(wordInContext) ? null : wordInContext;
                                    if (nonBlankWordInContext != null) {
                                        jSONObject2.put(decode(new byte[]{}, new byte[]{}), nonBlankWordInContext);
                                    }
                                }
                                String app = vocabSourceItem.getApp();
                                if (app != null) {
                                    String nonBlankApp = StringsKt.isBlank(app) ? null : app;
                                    if (nonBlankApp != null) {
                                        jSONObject2.put(decode(new byte[]{}, new byte[]{}), nonBlankApp);
                                    }
                                }
                                if (!StringsKt.isBlank(sourceInfo)) {
                                    jSONObject2.put(decode(new byte[]{}, new byte[]{}), sourceInfo);
                                }
                                if (!StringsKt.isBlank(sourceLink)) {
                                    jSONObject2.put(decode(new byte[]{}, new byte[]{}), sourceLink);
                                }
                                // substringBefore returns the whole timespan when the decoded
                                // delimiter is absent. A blank result leaves the timespan object
                                // empty, but it is still wrapped in a one-element array.
                                String timespanPart = StringsKt.substringBefore(stringTriple.component3(), decode(new byte[]{}, new byte[]{}), stringTriple.component3());
                                JSONObject timespanObject = new JSONObject();
                                if (!StringsKt.isBlank(timespanPart)) {
                                    timespanObject.put(decode(new byte[]{}, new byte[]{}), timespanPart);
                                }
                                jSONObject2.put(decode(new byte[]{}, new byte[]{}), new JSONObject().put(decode(new byte[]{}, new byte[]{}), new JSONArray().put(timespanObject)));
                                // The metadata is stored as a serialized string rather than a
                                // nested object, so readers must parse it a second time.
                                jSONObject.put(decode(new byte[]{}, new byte[]{}), jSONObject2.toString());
                                // A rejected duplicate leaves the array length unchanged, so it
                                // does not count toward the limits checked below.
                                VocabSourceUtils.INSTANCE.addIfUnique(jSONArray, hashSet, new JSONObject().put(decode(new byte[]{}, new byte[]{}), jSONObject));
                                // Trace: a first source with five sentences adds two entries and
                                // stops here at length 2. From then on, every later source stops
                                // after its first non-blank sentence, whether or not that sentence
                                // was added.
                                if (jSONArray.length() > 1) {
                                    break;
                                }
                            }
                        }
                        // Stopping at three entries caps the result. For example, 2 entries from
                        // the first source plus 1 from the second ends the scan.
                        if (jSONArray.length() >= 3) {
                            break;
                        }
                    }
                }
            }
            if (jSONArray.length() == 0) {
                return null;
            }
            // The entries go under one decoded key and a boolean true under another, both in a
            // fresh wrapper object.
            return new JSONObject().put(decode(new byte[]{}, new byte[]{}), jSONArray).put(decode(new byte[]{}, new byte[]{}), true).toString();
        } catch (JSONException e) {
            // A JSONException from put escapes unchecked through sneakyThrow instead of being
            // caught and turned into null.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the display label for a source: the info alone, the time alone, or both joined
     * through the vocab_source_time resource formatted with the time text.
     */
    @JvmStatic
    @NotNull
    public static final String getSourceLabel(@NotNull VocabSourceItem vocabSourceItem) {
        // Throws at once if a null item reaches this method from Java.
        Intrinsics.checkNotNullParameter(vocabSourceItem, decode(new byte[]{}, new byte[]{}));
        String sourceInfo = vocabSourceItem.getSource_info();
        if (sourceInfo == null) {
            sourceInfo = "";
        }
        String timeText = vocabSourceItem.getAdd_time() > 0 ? DateUtils.formatRelativeTime(vocabSourceItem.getAdd_time(), true) : "";
        Intrinsics.checkNotNull(timeText);
        if (StringsKt.isBlank(timeText)) {
            return sourceInfo;
        }
        if (StringsKt.isBlank(sourceInfo)) {
            return timeText;
        }
        // Needs an application context from JniApi; the resource decides where the time text sits
        // in the label.
        String string = JniApi.getAppContext().getString(R.string.vocab_source_time, timeText);
        return string + "" + sourceInfo;
    }

    /**
     * Returns the first non-blank first sentence found across the item's sources in order, or an
     * empty string for a null item, null sources or no usable sentence.
     */
    @JvmStatic
    @NotNull
    public static final String getFirstSourceSentence(@Nullable VocabItem vocabItem) {
        if (vocabItem != null) {
            List<VocabSourceItem> list = vocabItem.sources;
            if (list != null) {
                for (VocabSourceItem vocabSourceItem : list) {
                    String sourceContext = vocabSourceItem.getSource_context();
                    if (sourceContext == null) {
                        sourceContext = "";
                    }
                    // Only each source's first parsed sentence is considered; if it is blank,
                    // later sentences of the same source are never tried and the loop moves to the
                    // next source.
                    StringTriple stringTriple = CollectionsKt.firstOrNull(parseSentences(sourceContext));
                    String firstSentence = null;
                    if (stringTriple != null) {
                        firstSentence = stringTriple.component1();
                    }
                    String sentence = firstSentence == null ? "" : firstSentence;
                    if (!StringsKt.isBlank(sentence)) {
                        return sentence;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Loads the word's sources and turns every parsed sentence into a LandeZaLiJuInfo, with no
     * limit on the count, returning an empty list for a blank word.
     */
    @JvmStatic
    @NotNull
    public static final ArrayList<LandeZaLiJuInfo> getReciteLijuInfos(@Nullable String word) {
        ArrayList<LandeZaLiJuInfo> arrayList = new ArrayList<>();
        if (word == null || StringsKt.isBlank(word)) {
            return arrayList;
        }
        try {
            VocabItem vocabItem = new VocabItem();
            Object obj = CustomizeManager.class;
            synchronized (obj) {
                JniApi.getVocabItemByWord(JniApi.ptr_Customize(), vocabItem, word);
                Unit unit = Unit.INSTANCE;
            }
            List<VocabSourceItem> list = vocabItem.sources;
            if (list != null) {
                for (VocabSourceItem vocabSourceItem : list) {
                    String sourceContext = vocabSourceItem.getSource_context();
                    if (sourceContext == null) {
                        sourceContext = "";
                    }
                    if (!StringsKt.isBlank(sourceContext)) {
                        List<StringTriple> sentences = parseSentences(sourceContext);
                        if (!sentences.isEmpty()) {
                            Intrinsics.checkNotNull(vocabSourceItem);
                            // The label is built once per source and reused for each of its
                            // sentences.
                            String sourceLabel = getSourceLabel(vocabSourceItem);
                            String sourceLink = vocabSourceItem.getSource_link();
                            if (sourceLink == null) {
                                sourceLink = "";
                            }
                            for (StringTriple stringTriple : sentences) {
                                LandeZaLiJuInfo landeZaLiJuInfo = new LandeZaLiJuInfo();
                                landeZaLiJuInfo.sentence = stringTriple.component1();
                                landeZaLiJuInfo.trans = stringTriple.component2();
                                landeZaLiJuInfo.channelname = sourceLabel;
                                // Media id and timespan are filled only for sources where isTing
                                // is true and both the link and this sentence's timespan are
                                // non-blank; otherwise they keep their constructor defaults.
                                if (vocabSourceItem.isTing() && !StringsKt.isBlank(sourceLink) && !StringsKt.isBlank(stringTriple.component3())) {
                                    landeZaLiJuInfo.mediaid = sourceLink;
                                    landeZaLiJuInfo.timespan = stringTriple.component3();
                                }
                                arrayList.add(landeZaLiJuInfo);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including one from the native lookup, is only printed, so callers
            // receive whatever infos were built before it.
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Merges in dictionary mode with no source sentences: only the optional word card entries and
     * the caller's list go into the result, in that order.
     */
    @JvmStatic
    @NotNull
    public static final ArrayList<LandeZaLiJuInfo> collectDictLiju(@Nullable String word, @Nullable List<? extends LandeZaLiJuInfo> list, @Nullable WordCardItem wordCardItem) {
        return VocabSourceUtils.INSTANCE.mergeLijuInfos(word, null, list, wordCardItem, true);
    }

    /**
     * When bit value 4 is set in mask, the card argument is discarded and null is used; other bits
     * and the last argument have no effect.
     */
    public static ArrayList collectTingLijuDefault(String word, List list, WordCardItem wordCardItem, int mask, Object marker) {
        if ((mask & 4) != 0) {
            wordCardItem = null;
        }
        return collectTingLiju(word, list, wordCardItem);
    }

    /**
     * Passing mask 4 forces the card to null, so the result holds source sentences, stored cards
     * and the caller's list but never a specific card head.
     */
    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final ArrayList<LandeZaLiJuInfo> collectLijuInfos(@Nullable String word, @Nullable List<? extends LandeZaLiJuInfo> list) {
        return collectTingLijuDefault(word, list, null, 4, null);
    }

    /**
     * The word's source sentences take the first list slot in listening mode, so they come before
     * the caller's list and, unlike it, keep entries whose isWordCard flag is set.
     */
    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final ArrayList<LandeZaLiJuInfo> collectTingLiju(@Nullable String word, @Nullable List<? extends LandeZaLiJuInfo> list, @Nullable WordCardItem wordCardItem) {
        List<LandeZaLiJuInfo> reciteLijuInfos = getReciteLijuInfos(word);
        return VocabSourceUtils.INSTANCE.mergeLijuInfos(word, reciteLijuInfos, list, wordCardItem, false);
    }

    // Merges sentences from the word card, stored word cards, sources and extra infos, skipping duplicates.
    private final ArrayList<LandeZaLiJuInfo> mergeLijuInfos(String word, List<? extends LandeZaLiJuInfo> list, List<? extends LandeZaLiJuInfo> list2, WordCardItem wordCardItem, boolean dictMode) {
        ArrayList<LandeZaLiJuInfo> arrayList = new ArrayList<>();
        HashSet<String> hashSet = new HashSet<>();
        boolean hasSentence = false;
        if (wordCardItem != null) {
            // dictMode picks which flag qualifies a card: isDictLiju for dictionary use,
            // isTingLiju for listening use.
            if (dictMode ? wordCardItem.isDictLiju() : wordCardItem.isTingLiju()) {
                String exampleSentence = wordCardItem.exampleSentence;
                if (exampleSentence != null && !StringsKt.isBlank(exampleSentence)) {
                    hasSentence = true;
                } else {
                    hasSentence = false;
                }
            }
        }
        boolean bNeedWordCardHead = hasSentence;
        // A qualifying card with a non-blank sentence becomes the single head entry, and its
        // normalized sentence is recorded so later copies are dropped.
        if (bNeedWordCardHead) {
            arrayList.add(new LandeZaLiJuInfo(wordCardItem));
            String exampleSentence = wordCardItem.exampleSentence;
            Intrinsics.checkNotNullExpressionValue(exampleSentence, decode(new byte[]{}, new byte[]{}));
            String lowerCase = StringsKt.trim(exampleSentence).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, decode(new byte[]{}, new byte[]{}));
            hashSet.add(lowerCase);
        }
        // Stored cards for the word are consulted only when no head card was added, and only when
        // the word is non-blank.
        if (!bNeedWordCardHead && (word != null && !StringsKt.isBlank(word))) {
            Iterable<WordCardItem> wordCardsByWordAndSentence = CustomizeManager.getWordCardsByWordAndSentence(word, "");
            if (wordCardsByWordAndSentence != null) {
                for (WordCardItem storedCard : wordCardsByWordAndSentence) {
                    if (dictMode ? storedCard.isDictLiju() : storedCard.isTingLiju()) {
                        String storedSentence = storedCard.exampleSentence;
                        if (storedSentence != null && !StringsKt.isBlank(storedSentence)) {
                            String exampleSentence = storedCard.exampleSentence;
                            Intrinsics.checkNotNullExpressionValue(exampleSentence, decode(new byte[]{}, new byte[]{}));
                            // Sentences are compared after trimming and lower-casing with
                            // Locale.ROOT, so " Hello." and "hello." count as the same sentence.
                            String lowerCase = StringsKt.trim(exampleSentence).toString().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, decode(new byte[]{}, new byte[]{}));
                            if (hashSet.add(lowerCase)) {
                                arrayList.add(new LandeZaLiJuInfo(storedCard));
                            }
                        }
                    }
                }
            }
        }
        // The first list is kept in order after the card entries; entries with null or blank
        // sentences are skipped, and each entry is added regardless of its isWordCard flag.
        if (list != null) {
            for (LandeZaLiJuInfo landeZaLiJuInfo : list) {
                String sentence = landeZaLiJuInfo.sentence;
                String trimmed;
                if (sentence != null) {
                    trimmed = StringsKt.trim(sentence).toString();
                } else {
                    trimmed = null;
                }
                if (trimmed == null) {
                    trimmed = "";
                }
                if (trimmed.length() > 0) {
                    hasSentence = true;
                } else {
                    hasSentence = false;
                }
                if (hasSentence) {
                    String lowerCase = trimmed.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, decode(new byte[]{}, new byte[]{}));
                    if (hashSet.add(lowerCase)) {
                        arrayList.add(landeZaLiJuInfo);
                    }
                }
            }
        }
        if (list2 != null) {
            for (LandeZaLiJuInfo landeZaLiJuInfo2 : list2) {
                String sentence = landeZaLiJuInfo2.sentence;
                String trimmed;
                if (sentence != null) {
                    trimmed = StringsKt.trim(sentence).toString();
                } else {
                    trimmed = null;
                }
                if (trimmed == null) {
                    trimmed = "";
                }
                if (trimmed.length() > 0) {
                    hasSentence = true;
                } else {
                    hasSentence = false;
                }
                // Entries of the second list that are flagged as word cards are always skipped,
                // since card sentences come only from the head card or stored cards above.
                if (!landeZaLiJuInfo2.isWordCard && hasSentence) {
                    String lowerCase = trimmed.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, decode(new byte[]{}, new byte[]{}));
                    if (hashSet.add(lowerCase)) {
                        arrayList.add(landeZaLiJuInfo2);
                    }
                }
            }
        }
        // Result order is head card or stored cards, then the first list, then the second list,
        // with each distinct normalized sentence appearing once.
        return arrayList;
    }

    /**
     * Parses a JSON object's sentence array into sentence, translation and timespan triples, using
     * empty strings for missing fields and skipping blank sentences.
     */
    @JvmStatic
    @NotNull
    public static final List<StringTriple> parseSentences(@NotNull String json) {
        Intrinsics.checkNotNullParameter(json, decode(new byte[]{}, new byte[]{}));
        List<StringTriple> sentences = new ArrayList<>();
        try {
            // A non-object input throws inside the try, is printed and yields an empty list; a
            // missing array also gives an empty list.
            JSONArray optJSONArray = new JSONObject(json).optJSONArray(decode(new byte[]{}, new byte[]{}));
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws for a non-object element, which ends the loop; triples
                    // collected before that element are still returned.
                    JSONObject jSONObject = optJSONArray.getJSONObject(i);
                    String sentence = jSONObject.optString(decode(new byte[]{}, new byte[]{}), "");
                    String trans = jSONObject.optString(decode(new byte[]{}, new byte[]{}), "");
                    String timespan = jSONObject.optString(decode(new byte[]{}, new byte[]{}), "");
                    Intrinsics.checkNotNull(sentence);
                    if (!StringsKt.isBlank(sentence)) {
                        Intrinsics.checkNotNull(trans);
                        Intrinsics.checkNotNull(timespan);
                        sentences.add(new StringTriple(sentence, trans, timespan));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sentences;
    }

    /**
     * Returns a pair of a top-level value and the timespan of the first parsed sentence, or null
     * when the input is blank or unparsable, or when either part is blank.
     */
    @JvmStatic
    @Nullable
    public static final StringPair parseSentencePair(@NotNull String json) {
        String timespan = "";
        Intrinsics.checkNotNullParameter(json, decode(new byte[]{}, new byte[]{}));
        if (StringsKt.isBlank(json)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(json);
            String value = jSONObject.optString(decode(new byte[]{}, new byte[]{}), "");
            // The sentences arrive as a JSON string inside the object, so they are parsed a second
            // time by parseSentences.
            String sentencesJson = jSONObject.optString(decode(new byte[]{}, new byte[]{}), "");
            Intrinsics.checkNotNull(sentencesJson);
            StringTriple stringTriple = CollectionsKt.firstOrNull(parseSentences(sentencesJson));
            String firstTimespan = null;
            if (stringTriple != null) {
                firstTimespan = stringTriple.component3();
            }
            if (firstTimespan != null) {
                timespan = firstTimespan;
            }
            Intrinsics.checkNotNull(value);
            // Example: a value with no parsable sentences leaves the timespan empty, so null is
            // returned even though the value is present.
            if (StringsKt.isBlank(value) || StringsKt.isBlank(timespan)) {
                return null;
            }
            return new StringPair(value, timespan);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so no cast happens at runtime and the original
        // exception propagates unchanged; the RuntimeException return type only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
