/*
 * Holds one word, its explanation and its example sentences. A model can be built by
 * fromVocabItem, which turns each qualifying vocabulary source context into sentences.
 * mergeWordLiJuItems then appends example items for the same word, skipping any whose key() or
 * stripped text is already present. getDisplayExp picks the explanation of the word or of one
 * sentence, and parses it with Html.fromHtml when it contains a decoded marker.
 */
package com.altatro.dict.remotion;

import android.text.Html;
import android.text.TextUtils;

import com.altatro.dict.VocabItem;
import com.altatro.dict.VocabSourceItem;
import com.altatro.dict.model.WordLiJuItem;
import com.altatro.dict.model.WordLijuVideoPlayInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.codec.DecoderFacade;

import app.vocab.VocabSourceUtils;
import app.vocab.StringTriple;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class RemotionDataModel {
    @MarkerAnnotation
    public static class EURemotionSentenceModel {
        public String articleId;
        public String timestamp;
        public String sentenceHash;
        public String sentence;
        public String translation;
        public String word_exp;
        public String sourceTitle;
        public boolean fromVocabContext;
        public boolean mediaInfoLoaded;
        public WordLijuVideoPlayInfo videoInfo;

        private static String empty(String value) {
            return value == null ? "" : value;
        }

        /**
         * Trims every copied field except word_exp. Returns null for a null item, or when the
         * trimmed line is null or empty, so callers must skip null results.
         */
        public static EURemotionSentenceModel fromWordLiJuItem(WordLiJuItem item) {
            if (item == null) {
                return null;
            }
            EURemotionSentenceModel model = new EURemotionSentenceModel();
            model.articleId = trim(item.article_id);
            model.timestamp = trim(item.timestamp);
            model.sentenceHash = trim(item.hash);
            model.sentence = trim(item.line);
            model.translation = trim(item.exp);
            model.word_exp = item.word_exp;
            if (TextUtils.isEmpty(model.sentence)) {
                return null;
            }
            return model;
        }

        /**
         * Needs an article id and a media uuid. Sentences from fromVocabItem start with videoInfo
         * null, so this stays false until video info is assigned.
         */
        public boolean canOpenOriginalArticle() {
            return !TextUtils.isEmpty(articleId)
                    && videoInfo != null
                    && videoInfo.source_info != null
                    && !TextUtils.isEmpty(videoInfo.source_info.media.uuid);
        }

        /**
         * Joins article id, timestamp, hash and sentence with a decoded string between each part.
         * Null parts count as empty, so the key never contains the text null.
         */
        public String key() {
            return empty(articleId)
                    + DecoderFacade.decode(new byte[]{}, new byte[]{})
                    + empty(timestamp)
                    + DecoderFacade.decode(new byte[]{}, new byte[]{})
                    + empty(sentenceHash)
                    + DecoderFacade.decode(new byte[]{}, new byte[]{})
                    + empty(sentence);
        }

        public String playUrl() {
            return videoInfo == null ? "" : videoInfo.playUrl();
        }
    }

    public String word;
    public String exp;
    public List<EURemotionSentenceModel> sentences = new ArrayList<>();
    public boolean sentenceFetchFailed;

    /**
     * Does nothing for null items or while word is unset. Only items whose word matches ignoring
     * case are used. Each becomes a sentence and is appended unless its key or its stripped text
     * was already seen. So an item with a new timestamp but the same text as an existing sentence
     * is dropped.
     */
    public void mergeWordLiJuItems(WordLiJuItem[] items) {
        if (items == null || TextUtils.isEmpty(word)) {
            return;
        }
        Set<String> existedKeys = new HashSet<>();
        Set<String> existedSentences = new HashSet<>();
        for (EURemotionSentenceModel old : sentences) {
            if (old == null) {
                continue;
            }
            existedKeys.add(old.key());
            String s = stripTags(old.sentence);
            if (!TextUtils.isEmpty(s)) {
                existedSentences.add(s);
            }
        }

        // The first matching non-empty word_exp overwrites exp, even one already set by
        // fromVocabItem; later ones are ignored.
        boolean expReady = false;
        for (WordLiJuItem item : items) {
            if (item == null || !word.equalsIgnoreCase(item.word)) {
                continue;
            }
            String wordExp = trim(item.word_exp);
            if (!expReady && !TextUtils.isEmpty(wordExp)) {
                exp = wordExp;
                expReady = true;
            }
            EURemotionSentenceModel sentence = EURemotionSentenceModel.fromWordLiJuItem(item);
            if (sentence == null) {
                continue;
            }
            String key = sentence.key();
            String normalizedSentence = stripTags(sentence.sentence);
            if (existedKeys.contains(key) || existedSentences.contains(normalizedSentence)) {
                continue;
            }
            // Recording the key and text right away also drops duplicates within the same items
            // array.
            existedKeys.add(key);
            existedSentences.add(normalizedSentence);
            sentences.add(sentence);
        }
    }

    /**
     * Returns empty when exp is empty, even if the sentence has its own word_exp, and when index
     * is past the end. Sentences from a vocabulary source are formatted with fromWordLiju false.
     */
    public CharSequence getDisplayExp(int index) {
        if (TextUtils.isEmpty(exp)) {
            return "";
        }
        if (index >= sentences.size()) {
            return "";
        }
        return getDisplayExp(!sentences.get(index).fromVocabContext, sentences.get(index).word_exp);
    }

    /**
     * Uses explain when it is non-empty, otherwise exp. Text without the decoded marker comes back
     * unchanged. Otherwise newlines are replaced by a decoded string and the result goes through
     * Html.fromHtml; when fromWordLiju is false, two decoded patterns are removed first.
     */
    public CharSequence getDisplayExp(boolean fromWordLiju, String explain) {
        String processed_exp = TextUtils.isEmpty(explain) ? exp : explain;
        if (processed_exp.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            if(!fromWordLiju) {
                processed_exp = processed_exp.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
                processed_exp = processed_exp.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
                processed_exp = processed_exp.replace("\n", DecoderFacade.decode(new byte[]{}, new byte[]{}));
                return Html.fromHtml(processed_exp);
            } else {
                return Html.fromHtml(processed_exp.replace("\n", DecoderFacade.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            return processed_exp;
        }
    }

    /**
     * Removes every match of a decoded regex, then trims. Null or empty input yields an empty
     * string.
     */
    private static String stripTags(String value) {
        return TextUtils.isEmpty(value) ? "" : value.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), "").trim();
    }

    /**
     * True when the link starts with any of three decoded prefixes. The link must be non-null.
     */
    private static boolean sourceIsNotRemoteVideo(String sourceLink) {
        return sourceLink.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                || sourceLink.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                || sourceLink.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Keeps the text before the first decoded delimiter, or all of it when there is none. Null or
     * empty input yields an empty string.
     */
    private static String firstTimestamp(String context) {
        if (TextUtils.isEmpty(context)) {
            return "";
        }
        int index = context.indexOf(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return index >= 0 ? context.substring(0, index) : context;
    }

    private static String trim(String value) {
        return value == null ? null : value.trim();
    }

    /**
     * Returns an empty model for null. A source is used only if its link is non-empty and
     * sourceIsNotRemoteVideo does not reject it; that link becomes the article id. Each parsed
     * triple with a non-empty sentence becomes a sentence flagged fromVocabContext. No dedup is
     * done here, and hash and video info stay unset.
     */
    public static RemotionDataModel fromVocabItem(VocabItem v) {
        RemotionDataModel model = new RemotionDataModel();
        if (v == null) {
            return model;
        }

        model.word = v.word();
        model.exp = trim(v.exp());

        if (v.sources != null) {
            for (VocabSourceItem source : v.sources) {
                String articleId = source.getSource_link();
                if (TextUtils.isEmpty(articleId) || sourceIsNotRemoteVideo(articleId)) {
                    continue;
                }
                String sourceTitle = VocabSourceUtils.getSourceLabel(source);
                String context = source.getSource_context() == null ? "" : source.getSource_context();
                for (StringTriple triple : VocabSourceUtils.parseSentences(context)) {
                    if (triple == null || TextUtils.isEmpty(triple.component1())) {
                        continue;
                    }
                    EURemotionSentenceModel sentence = new EURemotionSentenceModel();
                    sentence.articleId = articleId;
                    sentence.sourceTitle = TextUtils.isEmpty(sourceTitle) ? "" : sourceTitle;
                    sentence.sentence = triple.component1();
                    sentence.translation = triple.component2();
                    sentence.timestamp = firstTimestamp(triple.component3());
                    sentence.fromVocabContext = true;
                    model.sentences.add(sentence);
                }
            }
        }
        return model;
    }

}
