package com.altatro.dict.model;

/**
 * One category of exam questions with its sub-categories (parsed by Gson).
 */
public class CategoriesModel {
    public String id;
    public String title;
    public String category_icon;
    public int count;
    public String progressInfo;
    public CategoriesModel[] sub_categories;
}
