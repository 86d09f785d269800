/*
 * A vocabulary entry whose word and short explanation come from the inherited idx, with its own
 * type, tags, frequency, order and sources. It can be sent through a Parcel: the superclass fields
 * are written first, then the type, tags, source count and source list, and they are read back in
 * the same order.
 */
package com.altatro.dict;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class VocabItem extends CustomizeListItem {
    public int vocab_type;
    public String tags;
    public int source_count;

    /**
     * Defaults to -1. Like order, it is not written to the Parcel, so an entry rebuilt from a
     * Parcel gets the defaults -1 and 0.
     */
    public int frequency = -1;
    public List<VocabSourceItem> sources;

    public int order;

    public VocabItem() {
        super();
        sources = new ArrayList<VocabSourceItem>();
    }

    public String word() {
        return idx.word;
    }

    public String exp() {
        return idx.compactExp;
    }

    public int sourceCount() {
        // A positive stored count wins. Otherwise the list size is used, so source_count 0 with
        // three sources gives 3, and a null list gives 0.
        return source_count > 0 ? source_count : (sources != null ? sources.size() : 0);
    }

    public static final Parcelable.Creator<VocabItem> CREATOR = new Parcelable.Creator<VocabItem>() {
        @Override
        public VocabItem createFromParcel(Parcel in) {
            return new VocabItem(in);
        }

        @Override
        public VocabItem[] newArray(int size) {
            return new VocabItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(vocab_type);
        dest.writeString(tags);
        dest.writeInt(source_count);
        // The write order must match the read order in the Parcel constructor below; changing one
        // without the other misreads every later field.
        dest.writeList(sources);
    }

    public VocabItem(Parcel in) {
        super(in);
        vocab_type = in.readInt();
        tags = in.readString();
        source_count = in.readInt();
        // A fresh list is created first, because readList adds the entries into the list it is
        // given.
        sources = new ArrayList<VocabSourceItem>();
        in.readList(sources, VocabSourceItem.class.getClassLoader());
    }
}
