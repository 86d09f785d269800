package com.altatro.dict.model;

public class CategoriesModel {
    public Object category_icon;
    public int count;
    public Object id;
    public int length;
    public Object progressInfo;
    public CategoriesModel sub_categories;
    public Object title;
}
