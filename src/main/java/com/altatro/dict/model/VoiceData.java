package com.altatro.dict.model;

import serialization.SerializedName;

public class VoiceData {
    public String word;
    public String phonitic;

    @SerializedName("pronounces")
    public Pronounce[] pronounces;

}
