package com.altatro.dict;

import com.altatro.dict.util.JniApi;

/**
 * A category (sub-list) of the user's study list.
 */
public class CategoryItem {
    public long id;
    public long parent_id = -1L;
    public String name;
    public int expand_state;
    public boolean isDefault;
    public boolean isSelect;

    public CategoryItem() {
    }

    public CategoryItem(long id, long parentId, String name, int expandState) {
        this.id = id;
        this.parent_id = parentId;
        this.name = name;
        this.expand_state = expandState;
    }

    /** The number of words in this category. */
    public int count() {
        return JniApi.getStudyListItemCount(JniApi.ptr_Customize(), id);
    }
}
