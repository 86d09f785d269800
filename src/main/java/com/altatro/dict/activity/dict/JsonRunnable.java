/*
 * Runnable that captures a WebJsBridge, an ArrayList, a JSONArray and an int index at
 * construction. All four are final fields read by the natively implemented run. The list and array
 * are stored by reference, not copied, so later changes to them are visible when run executes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class JsonRunnable implements java.lang.Runnable {
    static {
        NativeUtil.classes2Ini0(1632);
    }

    public JsonRunnable(DictCommonWebViewActivity.WebJsBridge bridge, java.util.ArrayList arrayList, org.json.JSONArray jsonArray, int index) {
        this.owner = bridge;
        this.list = arrayList;
        this.jsonArray = jsonArray;
        this.index = index;
    }
    @Override
    public final native void run();
    public final DictCommonWebViewActivity.WebJsBridge owner;
    public final java.util.ArrayList list;
    public final org.json.JSONArray jsonArray;
    public final int index;
}
