/*
 * A click listener holding an OfflineEngineHost and an OfflineEngineCallback, both final and set
 * at construction, which its native onClick uses when the view is tapped.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class OfflineEngineFirstClickListener implements View.OnClickListener {
    public final OfflineTranslationEngineActivity.OfflineEngineHost host;
    public final OfflineTranslationEngineActivity.OfflineEngineCallback callback;

    static {
        NativeUtil.classes2Ini0(1002);
    }

    public OfflineEngineFirstClickListener(OfflineTranslationEngineActivity.OfflineEngineHost host, OfflineTranslationEngineActivity.OfflineEngineCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final native void onClick(View view);
}
