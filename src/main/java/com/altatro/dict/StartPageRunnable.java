/*
 * A Runnable that hands a DictStartPageContent, fixed at construction in a public final field, to
 * its native run method.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictStartPageContent;

public final class StartPageRunnable implements Runnable {
    public final DictStartPageContent content;

    static {
        NativeUtil.classes2Ini0(1911);
    }

    public StartPageRunnable(final DictStartPageContent content) {
        this.content = content;
    }

    @Override
    native public final void run();
}
