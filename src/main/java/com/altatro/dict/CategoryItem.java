package com.altatro.dict;

public class CategoryItem {
    public int expand_state;
    public int id;
    public boolean isDefault;
    public boolean isSelect;
    public String name;
    public long parent_id;

    public CategoryItem(long long0, long long1, String string2, int int3) {
    }

    public CategoryItem(Object object0) {
    }

    public String count() {
        return null;
    }
}
