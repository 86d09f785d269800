/*
 * Handles clicks for a dialog that shows a ViewPager. It holds the HtmlViewActivity together with
 * the AlertDialog and ViewPager it was built with; onClick is native, and all three fields are
 * fixed at construction.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class HtmlViewActivity$1 implements View.OnClickListener {
    final HtmlViewActivity activity;
    final androidx.appcompat.app.AlertDialog dialog;
    final ViewPager pager;

    static {
        NativeUtil.classes2Ini0(1397);
    }

    HtmlViewActivity$1(final HtmlViewActivity activity, final androidx.appcompat.app.AlertDialog dialog, final ViewPager pager) {
        this.activity = activity;
        this.dialog = dialog;
        this.pager = pager;
    }

    @Override
    public native void onClick(final View v);
}
