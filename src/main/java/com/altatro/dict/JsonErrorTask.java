/*
 * Holds a callback and a JSONException as public final fields for the native run() body to use
 * when this Runnable is executed.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import org.json.JSONException;

public final class JsonErrorTask implements Runnable {
    public final BaseCallback handler;
    public final JSONException error;

    static {
        NativeUtil.classes2Ini0(45);
    }

    public JsonErrorTask(BaseCallback baseCallback, JSONException jSONException) {
        this.handler = baseCallback;
        this.error = jSONException;
    }

    @Override
    public final native void run();
}
