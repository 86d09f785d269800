/*
 * Pairs a NestedScrollView with an int position so the two can be handed off together as a
 * Runnable; run itself is native.
 */
package app.bridge;

import androidx.core.app.NativeUtil;
import androidx.core.widget.NestedScrollView;

public final class ScrollRunnable implements Runnable {

    public final NestedScrollView scrollView;
    public final int position;

    static {
        NativeUtil.classes3Ini0(324);
    }

    public ScrollRunnable(NestedScrollView nestedScrollView, int position) {
        this.scrollView = nestedScrollView;
        this.position = position;
    }

    @Override
    public final native void run();
}
