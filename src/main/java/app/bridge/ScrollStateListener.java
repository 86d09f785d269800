/*
 * RecyclerView scroll listener whose subclasses must supply onScrollIdle; the state-change and
 * scrolled callbacks have native bodies, and the private scrolling flag, starting false, is the
 * only field they keep across calls.
 */
package app.bridge;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollStateListener extends RecyclerView.OnScrollListener {
    private boolean scrolling = false;

    public abstract void onScrollIdle();

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int i);

    @Override
    public native void onScrolled(RecyclerView recyclerView, int n, int n2);

    static {
        NativeUtil.classes3Ini0(136);
    }
}
