/*
 * Callback that receives the groups chosen in a group picker once the user confirms, as a non-null
 * list.
 */
package com.altatro.dict.ui.widget.dialog;

import com.altatro.dict.CategoryItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface GroupSelectCallback {
    /**
     * 确认选择的分组
     *
     * @param selectedGroups 选中的分组列表
     */
    void onConfirm(@NotNull ArrayList<CategoryItem> selectedGroups);
}
