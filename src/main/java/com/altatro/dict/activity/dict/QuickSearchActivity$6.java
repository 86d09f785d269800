/*
 * Runnable holding its QuickSearchActivity; run is native and acts with that activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class QuickSearchActivity$6 implements Runnable {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(1521);
    }

    QuickSearchActivity$6(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();

}
