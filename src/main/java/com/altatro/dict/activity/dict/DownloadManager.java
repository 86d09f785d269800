/*
 * Runnable that captures a CustomizedListFragment$15, a list and a WordListLoader.Callback at
 * construction. Its native run() therefore uses the exact objects handed in, wherever it is
 * posted. All three fields are final and set once.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import data.WordListLoader;

public final class DownloadManager implements Runnable {
    public final CustomizedListFragment$15 owner;
    public final ArrayList list;
    public final WordListLoader.Callback callback;

    static {
        NativeUtil.classes2Ini0(1655);
    }

    public DownloadManager(CustomizedListFragment$15 customizedListFragment$15, ArrayList arrayList,
            WordListLoader.Callback loaderCallback) {
        this.owner = customizedListFragment$15;
        this.list = arrayList;
        this.callback = loaderCallback;
    }

    @Override
    public final native void run();
}
