/*
 * Runnable that captures a ReciteBookFragment and an int position at construction. A later run
 * sees the same pair, however late it is scheduled.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

public final class BookListIndexRunnable implements Runnable {
    public final ReciteBookFragment fragment;
    public final int position;

    static {
        NativeUtil.classes3Ini0(201);
    }

    public BookListIndexRunnable(ReciteBookFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final native void run();
}
