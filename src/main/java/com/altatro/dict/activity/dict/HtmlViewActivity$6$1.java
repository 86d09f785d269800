/*
 * Listens for ExplainFragment visibility changes on behalf of the HtmlViewActivity$6 that created
 * it; the handler is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class HtmlViewActivity$6$1 implements ExplainFragment.OnVisibilityChangeListener {
    final HtmlViewActivity$6 owner;

    static {
        NativeUtil.classes2Ini0(480);
    }

    HtmlViewActivity$6$1(final HtmlViewActivity$6 owner) {
        this.owner = owner;
    }

    @Override
    public native void onVisibilityChanged(boolean isVisibility);
}
