/*
 * Holds one phrase hint shown as a non-section list row and passed between components as a
 * Parcelable. The ListViewItem getters give the phrase text, explanation and type, and fixed
 * defaults for the rest. The parcel holds origin, phrase, exp, tinyexp, type and level in that
 * order. The Parcel constructor reads them back in the same order, so both must change together.
 * ting_src is not read or written, so an instance rebuilt from a parcel has it null.
 */
package com.altatro.recite.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.altatro.dict.ui.widget.ListViewItem;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class PhraseHintModel implements ListViewItem, Parcelable {
    public String origin;
    public String phrase;
    public String exp;
    public String tinyexp;
    public int type;
    public WordHintSource[] ting_src;
    public String level;

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public String getTitle() {
        return getOrgWord();
    }

    @Override
    public String getOrgWord() {
        // An origin that is null or empty falls back to phrase. For example, origin "" and phrase
        // "take off" give "take off".
        if (!TextUtils.isEmpty(origin)) {
            return origin;
        } else {
            return phrase;
        }
    }

    @Override
    public String getExp() {
        return exp;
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
    public int getType() {
        return type;
    }

    @Override
    public int getHistorySearchCount() {
        return 0;
    }

    @Override
    public int getRecordType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(origin);
        dest.writeString(phrase);
        dest.writeString(exp);
        dest.writeString(tinyexp);
        dest.writeInt(type);
        dest.writeString(level);
    }

    public PhraseHintModel() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; any mismatch shifts every later field.
     */
    protected PhraseHintModel(Parcel in) {
        this.origin = in.readString();
        this.phrase = in.readString();
        this.exp = in.readString();
        this.tinyexp = in.readString();
        this.type = in.readInt();
        this.level = in.readString();
    }

    /**
     * Parcelable requires a public static CREATOR field so the Android runtime can rebuild
     * instances and arrays of this class.
     */
    public static final Parcelable.Creator<PhraseHintModel> CREATOR = new Parcelable.Creator<PhraseHintModel>() {
        @Override
        public PhraseHintModel createFromParcel(Parcel source) {
            return new PhraseHintModel(source);
        }

        @Override
        public PhraseHintModel[] newArray(int size) {
            return new PhraseHintModel[size];
        }
    };
}
