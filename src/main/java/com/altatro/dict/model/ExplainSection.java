package com.altatro.dict.model;

public class ExplainSection {
    public int libId;
    public String sectionId;
    public String title;

    public ExplainSection(String string0, String string1, int int2) {
    }
}
