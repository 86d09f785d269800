/*
 * Represents one saved word or sentence card in a multi-type list, with the word itself kept in
 * the inherited idx. The category field selects behaviour. For the listening category,
 * SectionTitle prefers article and channel names, meta serializes article, channel, timestamp and
 * image data into a JSON string, and parseMeta restores those fields from such a string. Getters
 * and setters turn null text into an empty string and trim whitespace, so callers can compare
 * results without null checks. Instances come only from emptyItem or fromAppCategory, because the
 * constructor is private.
 */
package com.altatro.dict;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import strings.StringDecoder;

import app.ui.HostCheck;

import org.json.JSONObject;

public class WordCardItem extends CustomizeListItem implements MultiItemEntity {

    public final static String CATEGORY_DICT = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Category value that isDictLiju compares against.
     */
    public final static String CATEGORY_DICT_LIJU = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Serves both as a category value, checked by isTingLiju, meta and parseMeta, and as the key
     * of the nested object inside the JSON built by meta.
     */
    public final static String CATEGORY_TING = StringDecoder.decode(new byte[]{},new byte[]{});

    public final static int TYPE_WORD = 0;

    public DBIndex sourceIdx;
    public long addTime;
    public String exampleSentence;
    public String translation;
    public String category;
    public String uuid;
    public String channelName;
    public String articleName;
    public String channelId;
    public String articleId;
    public String timestamp;
    public String imageUrl;
    public String thumbUrl;
    /**
     * Stored as text and not interpreted by any method here.
     */
    public String expandState;
    public boolean playing;
    public int explainOffset;
    public int cardType;

    /**
     * Every item starts with cardType 0, the default category constant and an empty uuid;
     * fromAppCategory then overrides the category.
     */
    private WordCardItem() {
        cardType = 0;
        category = StringDecoder.decode(new byte[]{},new byte[]{});
        uuid = "";
    }

    public static WordCardItem emptyItem(){
        WordCardItem wordCardItem = new WordCardItem();
        return wordCardItem;
    }

    public static WordCardItem fromAppCategory(String name){
        WordCardItem wordCardItem = new WordCardItem();
        wordCardItem.category = name;
        return wordCardItem;
    }

    /**
     * Defaults to the trimmed word. For a listening item, articleName wins if non-null, otherwise
     * channelName; an empty but non-null articleName is still chosen. Example: articleName null
     * and channelName "News" gives "News".
     */
    public String SectionTitle()
    {
        String title = word();
        if (isTingLiju()) {
            if (articleName != null) {
                title = articleName;
            } else if (channelName != null) {
                title = channelName;
            }
        }
        return title;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Passes the raw timestamp through HostCheck.removeTrailingTag to get the start part.
     */
    public String getTimestampStart() {
        return HostCheck.removeTrailingTag(timestamp);
    }

    /**
     * Falls back to thumbUrl when imageUrl is null or empty; the result can still be null if both
     * are unset.
     */
    public String imageUrl() {
        if (!TextUtils.isEmpty(imageUrl))
            return imageUrl;
        return thumbUrl;
    }

    public boolean isDictLiju() {
        return CATEGORY_DICT_LIJU.equals(category);
    }

    /**
     * True when the word matches the stored example sentence exactly, or when JniApi.isSentence
     * classifies it as one. word() never returns null, so equals is always callable.
     */
    public boolean isSentence() {

        return word().equals(exampleSentence) || JniApi.isSentence(word());
    }

    public boolean isTingLiju() {
        return CATEGORY_TING.equals(category);
    }

    /**
     * Builds JSON only for a listening item; every other category yields an empty string. Under
     * org.json, putting a null value leaves that key out, so unset fields are omitted rather than
     * written as null. Any exception also leaves the result empty.
     */
    public String meta() {
        String result = "";
        try {
            JSONObject meta = new JSONObject();
            if (CATEGORY_TING.equals(category)) {
                JSONObject ting = new JSONObject();
                ting.put(StringDecoder.decode(new byte[]{},new byte[]{}), articleId);
                ting.put(StringDecoder.decode(new byte[]{},new byte[]{}), channelId);
                ting.put(StringDecoder.decode(new byte[]{},new byte[]{}), channelName);
                ting.put(StringDecoder.decode(new byte[]{},new byte[]{}), articleName);
                ting.put(StringDecoder.decode(new byte[]{},new byte[]{}), timestamp);
                ting.put(StringDecoder.decode(new byte[]{},new byte[]{}), thumbUrl);
                meta.put(CATEGORY_TING, ting);
                // Added at the top level beside the nested object, together with imageUrl, rather
                // than inside it.
                meta.put(StringDecoder.decode(new byte[]{},new byte[]{}), 1);

                meta.put(StringDecoder.decode(new byte[]{},new byte[]{}), imageUrl);

                result = meta.toString();
            }
        } catch (Exception e){

        }
        return result;
    }

    /**
     * Invalid or null input makes the JSONObject constructor throw, leaving every field unchanged.
     * Each nested key is read only when present, so absent keys keep their current values. A
     * failure partway leaves the fields read before it already updated. Nested data is applied
     * only when this item is itself a listening item.
     */
    public void parseMeta(String meta) {
        try {
            JSONObject jobj = new JSONObject(meta);
            if (CATEGORY_TING.equals(category) && jobj.has(CATEGORY_TING)) {
                JSONObject ting = jobj.getJSONObject(CATEGORY_TING);
                if (ting.has(StringDecoder.decode(new byte[]{},new byte[]{})))
                    articleId = ting.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
                if (ting.has(StringDecoder.decode(new byte[]{},new byte[]{})))
                    channelId = ting.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
                if (ting.has(StringDecoder.decode(new byte[]{},new byte[]{})))
                    articleName = ting.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
                if (ting.has(StringDecoder.decode(new byte[]{},new byte[]{})))
                    channelName = ting.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
                if (ting.has(StringDecoder.decode(new byte[]{},new byte[]{})))
                    timestamp = ting.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
                if (ting.has(StringDecoder.decode(new byte[]{},new byte[]{})))
                    thumbUrl = ting.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            // Read for any category, although meta writes it only for listening items.
            if (jobj.has(StringDecoder.decode(new byte[]{},new byte[]{})))
                imageUrl = jobj.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
        } catch (Exception e) {

        }
    }

    /**
     * Stores an empty string for null, otherwise the trimmed text, so isSentence's equality check
     * compares clean values.
     */
    public void setExampleSentence(String word) {
        exampleSentence = word != null ? word.trim() : "";
    }

    public void setTranslation(String translation) {
        this.translation = translation != null ? translation.trim() : "";
    }

    /**
     * Stores the value untrimmed in idx; trimming happens when word() reads it back.
     */
    public void setWord(String word) {
        idx.word = word;
    }

    /**
     * A null translation is replaced by an empty string in the field as well as in the result. A
     * non-null one is trimmed and formatted by EuUtil.formatText on each call without being stored
     * back.
     */
    public String translation() {
        if(translation == null)
        {
            translation = "";
            return "";
        } else {
            return EuUtil.formatText(translation.trim());
        }
    }

    /**
     * Returns an empty string when there is no idx or no word, otherwise the word trimmed.
     * Example: "  apple " gives "apple".
     */
    public String word() {
        if(idx == null) return "";

        return idx.word != null ? idx.word.trim() : "";
    }
}
