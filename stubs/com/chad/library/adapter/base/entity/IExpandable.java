// Stand-in for BaseRecyclerViewAdapterHelper 2.x (see MultiItemEntity): an item whose sub-items
// BaseQuickAdapter.expand inserts after it and collapse removes.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
