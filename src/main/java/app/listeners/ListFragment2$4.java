/*
 * ResultCallback bound to a ListFragment2. onResult takes a boolean named allowLive and a string
 * named engine, and returns nothing.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class ListFragment2$4 implements ResultCallback {
    
    // 当前片段引用
    final ListFragment2 fragment;

    static {
        NativeUtil.classes2Ini0(329);
    }

    ListFragment2$4(ListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean allowLive, String engine);
}
