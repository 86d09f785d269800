/*
 * Binds a LandeZaFragment to a page number, so the native run can act on that page after being
 * posted.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class LandeZaFragmentRunnable implements Runnable {
    final int page;
    final LandeZaFragment fragment;

    static {
        NativeUtil.classes3Ini0(515);
    }

    LandeZaFragmentRunnable(final LandeZaFragment fragment, final int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public native void run();
}
