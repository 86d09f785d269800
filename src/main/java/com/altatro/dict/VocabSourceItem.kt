/*
 * Holds one word with its context, the app it came from, source details and a time value, and lets
 * Android pass it between components as a Parcelable. Parcel reads are positional, so
 * writeToParcel and CREATOR.createFromParcel must keep the same field order. toString builds a
 * labelled dump from decoded label strings.
 */
package com.altatro.dict

import android.os.Parcel
import android.os.Parcelable
import app.media.MarkerAnnotation
import strings.StringDecoder

@MarkerAnnotation
data class VocabSourceItem(
    var word: String? = null,
    var word_in_context: String? = null,
    var app: String? = null,
    var source_info: String? = null,
    var source_link: String? = null,
    var source_context: String? = null,
    var add_time: Long = 0,
) : Parcelable {
    /**
     * Compares app by value against a decoded constant string.
     */
    fun isTing(): Boolean = app == StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word_in_context +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + app +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + source_info +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + source_link +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + source_context +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + add_time +
            ")"

    override fun describeContents(): Int = 0

    /**
     * Writes the six strings first and add_time last; any reordering here must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word)
        parcel.writeString(word_in_context)
        parcel.writeString(app)
        parcel.writeString(source_info)
        parcel.writeString(source_link)
        parcel.writeString(source_context)
        parcel.writeLong(add_time)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VocabSourceItem> {
            // Reads values back in write order, so the positional constructor arguments fill word
            // through source_context and then add_time.
            override fun createFromParcel(parcel: Parcel): VocabSourceItem = VocabSourceItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
            )

            override fun newArray(size: Int): Array<VocabSourceItem?> = arrayOfNulls(size)
        }
    }
}
