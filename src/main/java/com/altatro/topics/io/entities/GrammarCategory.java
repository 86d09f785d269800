package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;

/** A group of grammar points, passed to the grammar list screen. */
public class GrammarCategory implements Parcelable {
    public String id;
    public String title;
    public String intro;
    public String imageurl;

    public GrammarCategory() {
    }

    protected GrammarCategory(Parcel in) {
        id = in.readString();
        title = in.readString();
        intro = in.readString();
        imageurl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(intro);
        dest.writeString(imageurl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GrammarCategory> CREATOR = new Creator<GrammarCategory>() {
        @Override
        public GrammarCategory createFromParcel(Parcel in) {
            return new GrammarCategory(in);
        }

        @Override
        public GrammarCategory[] newArray(int size) {
            return new GrammarCategory[size];
        }
    };
}
