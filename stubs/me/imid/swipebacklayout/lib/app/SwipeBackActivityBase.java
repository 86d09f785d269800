/*
 * Stand-in for the SwipeBackLayout library (me.imid.swipebacklayout), which no registry serves:
 * a drag from the left edge slides the activity content aside and finishes the activity when let go
 * past a third of the width. Only the members the app calls.
 */
package me.imid.swipebacklayout.lib.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface SwipeBackActivityBase {
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();
}
