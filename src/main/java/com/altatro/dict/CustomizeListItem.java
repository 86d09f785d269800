package com.altatro.dict;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A word of the user's lists (study list, notes, highlights): its index, rating, note, highlight
 * and the meta and context JSON the dictionary engine stores with it.
 */
public class CustomizeListItem implements Parcelable {
    public static final String IntentExtraName = "CustomizeListItem";
    private static final String META_LIKE_IDS = "likeIds";
    private static final String CONTEXT_LINE = "context";
    private static final String CONTEXT_TRANS = "trans";

    public DBIndex idx;
    public int rating;
    public String highLight;
    public String note;
    public String meta;
    public String contextJson;
    public boolean showExp;
    public ArrayList<Long> categoryTag = new ArrayList<>();
    private String noteFormatTxt;

    public CustomizeListItem() {
    }

    protected CustomizeListItem(Parcel in) {
        idx = in.readParcelable(DBIndex.class.getClassLoader());
        rating = in.readInt();
        highLight = in.readString();
        note = in.readString();
        meta = in.readString();
        contextJson = in.readString();
        showExp = in.readByte() != 0;
        long[] tags = in.createLongArray();
        for (long tag : tags) {
            categoryTag.add(tag);
        }
    }

    public ArrayList<Long> getCategoryTag() {
        return categoryTag;
    }

    /** The note as plain text, made once from its HTML. */
    public String getNoteFormatTxt() {
        if (noteFormatTxt == null && note != null) {
            noteFormatTxt = Html.fromHtml(note).toString().trim();
        }
        return noteFormatTxt;
    }

    public void clearNoteCache() {
        noteFormatTxt = null;
    }

    public String contextLine() {
        return contextValue(CONTEXT_LINE);
    }

    public String contextLineTrans() {
        return contextValue(CONTEXT_TRANS);
    }

    private String contextValue(String key) {
        if (contextJson == null || contextJson.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(contextJson).optString(key, null);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The ids of the liked notes, kept in the meta JSON, joined as one string ("" when none). */
    public String likeIds() {
        try {
            return meta == null || meta.isEmpty() ? "" : new JSONObject(meta).optString(META_LIKE_IDS, "");
        } catch (JSONException e) {
            return "";
        }
    }

    public void setLikeIds(String ids) {
        try {
            JSONObject json = meta == null || meta.isEmpty() ? new JSONObject() : new JSONObject(meta);
            json.put(META_LIKE_IDS, ids);
            meta = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(idx, flags);
        dest.writeInt(rating);
        dest.writeString(highLight);
        dest.writeString(note);
        dest.writeString(meta);
        dest.writeString(contextJson);
        dest.writeByte((byte) (showExp ? 1 : 0));
        long[] tags = new long[categoryTag.size()];
        for (int i = 0; i < tags.length; i++) {
            tags[i] = categoryTag.get(i);
        }
        dest.writeLongArray(tags);
    }

    public static final Creator<CustomizeListItem> CREATOR = new Creator<CustomizeListItem>() {
        @Override
        public CustomizeListItem createFromParcel(Parcel source) {
            return new CustomizeListItem(source);
        }

        @Override
        public CustomizeListItem[] newArray(int size) {
            return new CustomizeListItem[size];
        }
    };
}
