/*
 * Holds one group inside a category; Gson maps the JSON key lines onto its sentence items.
 */
package com.altatro.sentence;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SentenceGroup {
    public String   name;
    public String   order;
    public String   description;
    public String   createtime;

    @SerializedName("lines")
    public List<SentenceItem> sentenceItemList;
}
