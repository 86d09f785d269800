/*
 * Carries one word hint as a list row and as an Android Parcelable, with fields word, orgword,
 * exp, order and a tag set. Parcel writing and the Parcel constructor form one round trip that
 * must read fields in the order they were written. getTitle and getOrgWord both resolve to the
 * same display word.
 */
package com.altatro.recite.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.altatro.dict.ui.widget.ListViewItem;

import java.util.HashSet;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class WordHintModel implements ListViewItem, Parcelable {
    public int order;
    public String word;
    public String orgword;
    public String exp;
    public WordHintSource[] ting_src;
    public HashSet<String> tags;

    public WordHintModel() {
    }

    public int describeContents() { return 0; }

    /**
     * The parcel holds these fields in this exact order, and the Parcel constructor reads them
     * back in the same order; reordering either side shifts every later value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.word);
        dest.writeString(this.orgword);
        dest.writeString(this.exp);
        dest.writeInt(this.order);
        dest.writeSerializable(this.tags);
    }

    protected WordHintModel(Parcel in) {
        this.word = in.readString();
        this.orgword = in.readString();
        this.exp = in.readString();
        this.order = in.readInt();
        // If the tag set cannot be read back as a HashSet, the error is printed and tags stays
        // null, so the rest of the object still unparcels.
        try {
            this.tags = (HashSet<String>)in.readSerializable();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final Creator<WordHintModel> CREATOR = new Creator<WordHintModel>() {
        @Override
        public WordHintModel createFromParcel(Parcel source) { return new WordHintModel(source); }

        @Override
        public WordHintModel[] newArray(int size) {
            return new WordHintModel[size];
        }
    };

    @Override
    public String getTitle() {
        return getOrgWord();
    }

    @Override
    public String getOrgWord() {
        // Falls back to word when orgword is null or empty, so rows without an orgword still get a
        // title.
        return TextUtils.isEmpty(orgword) ? word : orgword;
    }

    @Override
    public String getExp() {
        return exp;
    }

    /**
     * This and the remaining ListViewItem members return fixed neutral values: no search count,
     * not a section header, type 0, no dictionary name or index tag, and record type 0.
     */
    @Override
    public int getHistorySearchCount() {
        return 0;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getDictName() {
        return null;
    }

    @Override
    public String getIdxTag() {
        return null;
    }

    @Override
    public int getRecordType() {
        return 0;
    }
}
