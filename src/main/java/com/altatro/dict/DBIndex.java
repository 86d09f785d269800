package com.altatro.dict;

import android.os.Parcel;
import android.os.Parcelable;

import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;

/**
 * The index of one dictionary entry: the word, its record type and id, flags (tag) and the short
 * explanation, loaded lazily from the dictionary engine.
 */
public class DBIndex implements ListViewItem, Parcelable {
    /** The placeholder row shown at the top of an empty result list. */
    public static final DBIndex EMPTY_LIST_ITEM = new DBIndex();

    public String word;
    public String orgWord;
    public int recordType;
    public int recordId;
    public int tag;
    public int libID;
    public String compactExp;
    public String anchorPos;
    public String context;
    public String dictName;
    public String idxTag;
    public String olnRecordId;
    public String olnCgformidx;
    public int historySearchCount;
    /** Where the explanation page was scrolled to and which sections were open, to restore them. */
    public int scrollPosY;
    public String expandState;
    public boolean cg;
    public boolean lazyLoad;
    public boolean skipHistory;
    public boolean isInStudyList;

    public DBIndex() {
    }

    public DBIndex(String word, String compactExp) {
        this.word = word;
        this.compactExp = compactExp;
    }

    protected DBIndex(Parcel in) {
        word = in.readString();
        orgWord = in.readString();
        recordType = in.readInt();
        recordId = in.readInt();
        tag = in.readInt();
        libID = in.readInt();
        compactExp = in.readString();
        anchorPos = in.readString();
        context = in.readString();
        dictName = in.readString();
        idxTag = in.readString();
        olnRecordId = in.readString();
        olnCgformidx = in.readString();
        historySearchCount = in.readInt();
        scrollPosY = in.readInt();
        expandState = in.readString();
        cg = in.readByte() != 0;
        lazyLoad = in.readByte() != 0;
        skipHistory = in.readByte() != 0;
        isInStudyList = in.readByte() != 0;
    }

    public static String IntentExtraName() {
        return "DBIndex";
    }

    /** The explanation with the part-of-speech marks (n. vt. adj. ...) left out. */
    public static String getExpWithoutPos(String exp) {
        if (exp == null) {
            return null;
        }
        return exp.replaceAll("(^|[\\s;；,，])[a-zA-Z]{1,6}\\.\\s*", "$1").trim();
    }

    /** An explanation as given, or with the part-of-speech marks left out. */
    public static String getExp(String exp, boolean withPos) {
        return withPos ? exp : getExpWithoutPos(exp);
    }

    public boolean isCg() {
        return cg;
    }

    /** Loads the short explanation from the dictionary engine once (lazy items have none yet). */
    public String getExp() {
        if (compactExp == null || lazyLoad) {
            compactExp = getExp(true, true, false);
            lazyLoad = false;
        }
        return compactExp;
    }

    public String getExp(boolean withPos, boolean firstOnly, boolean plainText) {
        if (word == null || word.isEmpty()) {
            return compactExp;
        }
        return JniApi.getCompactExplainFastWithIdx(JniApi.ptr_DicLib(), this, withPos, firstOnly, plainText);
    }

    @Override
    public String getTitle() {
        return word;
    }

    @Override
    public String getOrgWord() {
        return orgWord != null ? orgWord : word;
    }

    @Override
    public int getHistorySearchCount() {
        return historySearchCount;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public int getType() {
        return tag;
    }

    @Override
    public String getDictName() {
        return dictName;
    }

    @Override
    public String getIdxTag() {
        return idxTag;
    }

    @Override
    public int getRecordType() {
        return recordType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(word);
        dest.writeString(orgWord);
        dest.writeInt(recordType);
        dest.writeInt(recordId);
        dest.writeInt(tag);
        dest.writeInt(libID);
        dest.writeString(compactExp);
        dest.writeString(anchorPos);
        dest.writeString(context);
        dest.writeString(dictName);
        dest.writeString(idxTag);
        dest.writeString(olnRecordId);
        dest.writeString(olnCgformidx);
        dest.writeInt(historySearchCount);
        dest.writeInt(scrollPosY);
        dest.writeString(expandState);
        dest.writeByte((byte) (cg ? 1 : 0));
        dest.writeByte((byte) (lazyLoad ? 1 : 0));
        dest.writeByte((byte) (skipHistory ? 1 : 0));
        dest.writeByte((byte) (isInStudyList ? 1 : 0));
    }

    public static final Creator<DBIndex> CREATOR = new Creator<DBIndex>() {
        @Override
        public DBIndex createFromParcel(Parcel source) {
            return new DBIndex(source);
        }

        @Override
        public DBIndex[] newArray(int size) {
            return new DBIndex[size];
        }
    };
}
