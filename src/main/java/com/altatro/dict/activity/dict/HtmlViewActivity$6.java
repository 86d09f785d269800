/*
 * Posted by HtmlViewActivity.onCreate to the main looper; run goes through access$2000 to ຠ, which
 * calls continueOnCreate.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class HtmlViewActivity$6 implements Runnable {
    final HtmlViewActivity activity;

    static {
        NativeUtil.classes2Ini0(1393);
    }

    HtmlViewActivity$6(final HtmlViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HtmlViewActivity.access$2000(activity);
    }
}
