/*
 * Holds one flash card: a WordCardItem plus extra display data (two phonetic strings, explanation
 * text and HTML, an article image URI, a daily image URL, a string map). It can be rebuilt from an
 * Android Bundle and written back into one. The instance toBundle writes the same seventeen
 * values, in the same order, that the Bundle constructor reads, so a change to one must be matched
 * in the other. Building the phonetics, the image URL and the explanation text is done in native
 * methods.
 */
package com.altatro.dict.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.WordCardItem;

import java.util.HashMap;

import strings.StringDecoder;

public class FlashCardModel {
    public WordCardItem cardItem;
    public String phonetic1, phonetic2;
    public String dailyWordExplainHtml;

    public Uri article_image_path;
    public String wordExplain;
    public HashMap<String, String> card_info;
    public String dailyImgUrl;

    /**
     * Starts true for every new model; nothing in the Java code shown here clears it.
     */
    public boolean imageChanged = true;

    static {
        NativeUtil.classes3Ini0(494);
    }

    /**
     * Wraps the given item as it is; every other field stays null except imageChanged.
     */
    public FlashCardModel(WordCardItem item) {
        cardItem = item;
    }

    /**
     * Starts from WordCardItem.emptyItem() and attaches a fresh DBIndex to hold the word, then
     * copies each Bundle entry into either the item or this model.
     */
    public FlashCardModel(Bundle data) {
        DBIndex w = new DBIndex();
        cardItem = WordCardItem.emptyItem();
        cardItem.idx = w;
        // The word, example sentence and uuid fall back to "" when their key is absent. Most later
        // string reads use getString without a default, so an absent key leaves those fields null.
        w.word = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        cardItem.exampleSentence = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        cardItem.uuid = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        // Unlike the three values above, a missing explanation becomes null rather than "".
        wordExplain = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // The translation goes through setTranslation, while toBundle reads the translation field
        // directly.
        cardItem.setTranslation(data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        article_image_path = data.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cardItem.category = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Bundle.getInt returns 0 for a missing key, so an absent card type reads back as 0.
        cardItem.cardType = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cardItem.articleName = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cardItem.articleId = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cardItem.channelId = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cardItem.channelName = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cardItem.thumbUrl = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cardItem.timestamp = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cardItem.note = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        dailyWordExplainHtml = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dailyImgUrl = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static native Bundle toBundle(FlashCardModel model);

    /**
     * A null field is stored as null and reads back as null, except where the constructor supplies
     * a default.
     */
    public Bundle toBundle() {
        Bundle data = new Bundle();
        // A null idx is written as an empty word, so rebuilding from the Bundle gives "" instead
        // of throwing.
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cardItem.idx == null ? "" : cardItem.idx.word);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cardItem.exampleSentence);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cardItem.uuid);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), wordExplain);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cardItem.translation);
        data.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), article_image_path);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cardItem.category);
        data.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), cardItem.cardType);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cardItem.articleName);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cardItem.articleId);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cardItem.channelId);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cardItem.channelName);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cardItem.thumbUrl);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cardItem.timestamp);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cardItem.note);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), dailyWordExplainHtml);
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), dailyImgUrl);
        return data;
    }

    public native void buildPhonetic(Context context);

    public native String imageUrl();

    public native String wordExplain();

    private native boolean ignorePhoneticString(Context context, String str);
}
