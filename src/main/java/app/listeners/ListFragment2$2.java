/*
 * RecyclerView scroll listener for a ListFragment2. It extends the abstract OnScrollListener
 * class, so only the two overridden callbacks change behaviour.
 */
package app.listeners;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

// 滚动监听
class ListFragment2$2 extends RecyclerView.OnScrollListener {

    // 当前片段引用
    final ListFragment2 host;

    static {
        NativeUtil.classes2Ini0(321);
    }

    ListFragment2$2(ListFragment2 host) {
        this.host = host;
    }

    /**
     * dy is positive when the content scrolls toward the end of the list and negative when it
     * scrolls toward the start.
     */
    @Override
    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
