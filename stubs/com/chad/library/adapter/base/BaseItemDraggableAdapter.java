// Stand-in for BaseRecyclerViewAdapterHelper 2.x (see BaseQuickAdapter): the adapter base of lists
// whose rows can be dragged; the callers here drive the drag themselves, so it adds nothing.
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
