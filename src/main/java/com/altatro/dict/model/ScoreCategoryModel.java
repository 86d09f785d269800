package com.altatro.dict.model;

/** The category a part of the score belongs to: its title, short name and colour. */
public class ScoreCategoryModel {
    public String title;
    public String abbr;
    public String color;
}
