/*
 * A click listener with the same shape as OfflineEngineFirstClickListener, holding a host and a
 * callback fixed at construction. Its tap handling lives in a separate native onClick.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class OfflineEngineSecondClickListener implements View.OnClickListener {
    public final OfflineTranslationEngineActivity.OfflineEngineHost host;
    public final OfflineTranslationEngineActivity.OfflineEngineCallback callback;

    static {
        NativeUtil.classes2Ini0(1727);
    }

    public OfflineEngineSecondClickListener(OfflineTranslationEngineActivity.OfflineEngineHost host, OfflineTranslationEngineActivity.OfflineEngineCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final native void onClick(View view);
}
