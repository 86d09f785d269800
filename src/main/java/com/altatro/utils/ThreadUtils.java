package com.altatro.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Main-thread helpers for screens that post through their own handler. */
public class ThreadUtils {
    public static Handler getMainHandler(Context context) {
        return new Handler(context.getMainLooper());
    }

    public static void runOnMain(Handler handler, Runnable task) {
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
