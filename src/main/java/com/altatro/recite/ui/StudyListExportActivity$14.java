/*
 * Bridges a boolean ResultCallback to a coroutine waiting for a Map<String, String>, holding a
 * HashMap of the matching type that can go straight to the continuation when onResult fires.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.HashMap;
import java.util.Map;

import callbacks.ResultCallback;

import kotlinx.coroutines.CancellableContinuation;

final class StudyListExportActivity$14 implements ResultCallback {
    final CancellableContinuation<Map<String, String>> $continuation;
    final HashMap<String, String> $map;

    static {
        NativeUtil.classes3Ini0(63);
    }

    @Override
    public final native void onResult(boolean success, String title);

    /**
     * Both references are stored as given; the map is shared with its creator rather than copied.
     */
    StudyListExportActivity$14(CancellableContinuation<? super Map<String, String>> cancellableContinuation, HashMap<String, String> hashMap) {
        this.$continuation = (CancellableContinuation<Map<String, String>>) (CancellableContinuation) cancellableContinuation;
        this.$map = hashMap;
    }
}
