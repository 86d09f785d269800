/*
 * A Runnable that carries a JSONException, kept in a public final field, to its native run method.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import org.json.JSONException;

public final class JsonErrorRunnable implements Runnable {
    public final JSONException error;

    static {
        NativeUtil.classes2Ini0(740);
    }

    public JsonErrorRunnable(final JSONException error) {
        this.error = error;
    }

    @Override
    native public final void run();
}
