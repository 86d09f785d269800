/*
 * Play services task success listener that keeps the offline engine screen and its adapter. The
 * task result arrives untyped in onSuccess, which is declared native and can reach both.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.google.android.gms.tasks.OnSuccessListener;

public final class OfflineEngineSuccessListener implements OnSuccessListener {
    public final OfflineTranslationEngineActivity.EngineAdapter adapter;

    public final OfflineTranslationEngineActivity activity;

    static {
        NativeUtil.classes2Ini0(1856);
    }

    public OfflineEngineSuccessListener(final OfflineTranslationEngineActivity activity, final OfflineTranslationEngineActivity.EngineAdapter adapter) {

        this.activity = activity;

        this.adapter = adapter;
    }

    @Override
    public final native void onSuccess(final Object o);
}
