package com.altatro.utils;

import android.os.Handler;
import android.os.Looper;

/** Posts a task to run next on the main thread. */
public class ThreadHelper {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        HANDLER.post(task);
    }
}
