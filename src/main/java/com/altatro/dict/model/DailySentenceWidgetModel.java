package com.altatro.dict.model;

public class DailySentenceWidgetModel {
    public String line;
    public String linecn;
}
