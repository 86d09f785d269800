/*
 * A Runnable that pairs a card list controller with a RecyclerView; both fields are final and set
 * in the constructor, so each instance always acts on the same list and view when its native run
 * executes.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class WordCardRecyclerScrollRunnable implements Runnable {
    public final WordCardPlayActivity.CardListController controller;
    public final RecyclerView recyclerView;

    public WordCardRecyclerScrollRunnable(WordCardPlayActivity.CardListController controller, RecyclerView recyclerView) {
        this.controller = controller;
        this.recyclerView = recyclerView;
    }

    static {
        NativeUtil.classes2Ini0(621);
    }

    @Override // java.lang.Runnable
    public final native void run();
}
