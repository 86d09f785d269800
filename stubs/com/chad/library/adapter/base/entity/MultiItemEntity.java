// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry serves in this
// form (Maven Central has only 3.x and 4.x, whose packages and members differ): an item of a
// BaseMultiItemQuickAdapter names the view type it is shown with.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
