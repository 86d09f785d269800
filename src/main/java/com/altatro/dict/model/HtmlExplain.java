/*
 * Plain result holder for a word's explanation: word, HTML, status code, a local-custom-dictionary
 * flag, and two lists that start empty rather than null.
 */
package com.altatro.dict.model;

import com.altatro.dict.OnlineDicData;

import java.util.ArrayList;

public class HtmlExplain {
    public static final int ONLINE_EXPLAIN_LOADED = 1;

    public String word;
    public String html;
    public int statusCode;
    public boolean hasLocalCustomDict;
    public ArrayList<ExplainSection> expSection = new ArrayList<>();
    public ArrayList<OnlineDicData> olnData = new ArrayList<>();
}
