/*
 * A word with its phonetic string and an array of pronunciation entries that Gson reads from the
 * JSON key "pronounces".
 */
package com.altatro.dict.model;

import com.google.gson.annotations.SerializedName;

public class VoiceData {
    public String word;
    public String phonitic;

    @SerializedName("pronounces")
    public Pronounce[] pronounces;

}
