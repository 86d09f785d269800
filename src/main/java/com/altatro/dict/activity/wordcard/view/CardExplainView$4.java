/*
 * Runnable bound to one CardExplainView. Its type fits the view's delayedMenuCreator field, and
 * run has no Java body.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

class CardExplainView$4 implements Runnable {
    final CardExplainView cardExplainView;

    static {
        NativeUtil.classes2Ini0(1935);
    }

    CardExplainView$4(final CardExplainView cardExplainView) {
        this.cardExplainView = cardExplainView;
    }

    @Override
    public native void run();
}
