/*
 * Parcelable holder for one attachment (image, audio clip or chat voice), identified by a url
 * string and a type string. The constructors turn an AttachmentType into one of the three
 * FLAG_TYPE strings and take the id from the url's last path segment; getEnumType maps the string
 * back. Only id, type, url, thumb and duration cross a Parcel, in a fixed order, and uri() builds
 * the Uri lazily from url.
 */
package com.altatro.dict.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class CornerAttachment implements Parcelable {
    public enum AttachmentType {
        IMAGE, AUDIO, CHAT_VOICE
    }

    public static final String FLAG_TYPE_IMAGE = "image";
    public static final String FLAG_TYPE_AUDIO = "audio";
    public static final String FLAG_TYPE_CHAT_VOICE = "chat_voice";
    public String id, type, url, thumb;
    public int duration;
    /**
     * Cached parse of url; it is not parcelled, so an unparcelled copy rebuilds it from url on its
     * first uri() call.
     */
    private Uri uri;

    public CornerAttachment() {

    }

    public static final Creator<CornerAttachment> CREATOR = new Creator<CornerAttachment>() {
        @Override
        public CornerAttachment createFromParcel(Parcel source) {
            return new CornerAttachment(source);
        }

        @Override
        public CornerAttachment[] newArray(int size) {
            return new CornerAttachment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public AttachmentType getEnumType() {
        if (FLAG_TYPE_IMAGE.equals(type)) return AttachmentType.IMAGE;
        // Any other value, including null, counts as audio.
        if (FLAG_TYPE_CHAT_VOICE.equals(type)) return AttachmentType.CHAT_VOICE;
        else return AttachmentType.AUDIO;
    }

    /**
     * Sets only the cached Uri; the url string, and so what a Parcel carries, stays unchanged.
     */
    public void setUrl(Uri url) {
        this.uri = url;
    }

    public Uri uri() {
        if (uri == null) {
            uri = Uri.parse(url);
        }
        return uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, field for field.
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.url);
        dest.writeString(this.thumb);
        dest.writeInt(this.duration);
    }

    public CornerAttachment(String url, int duration, AttachmentType type) {
        // The id is the last path segment, e.g. "/x/rec/a1.amr" gives "a1.amr".
        this.id = new File(url).getName();
        this.duration = duration;
        this.url = url;
        switch (type) {
            case AUDIO:
                this.type = FLAG_TYPE_AUDIO;
                break;
            case IMAGE:
                this.type = FLAG_TYPE_IMAGE;
                break;
            case CHAT_VOICE:
                this.type = FLAG_TYPE_CHAT_VOICE;
                break;
            default:
                break;
        }
    }

    /**
     * Same as the constructor above, but duration stays 0.
     */
    public CornerAttachment(String url, AttachmentType type) {
        this.id = new File(url).getName();
        this.url = url;
        switch (type) {
            case AUDIO:
                this.type = FLAG_TYPE_AUDIO;
                break;
            case IMAGE:
                this.type = FLAG_TYPE_IMAGE;
                break;
            case CHAT_VOICE:
                this.type = FLAG_TYPE_CHAT_VOICE;
                break;
            default:
                break;
        }
    }

    protected CornerAttachment(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.url = in.readString();
        this.thumb = in.readString();
        this.duration = in.readInt();
    }
}
