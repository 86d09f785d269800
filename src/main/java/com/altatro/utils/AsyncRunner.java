package com.altatro.utils;

import app.media.AppExecutors;

/** Runs work on the shared background pool or on the main thread. */
public class AsyncRunner {
    public static final AsyncRunner INSTANCE = new AsyncRunner();

    public void runInBackground(Runnable task) {
        AppExecutors.instance.execute(task);
    }

    public void runOnMainThread(Runnable task) {
        AppExecutors.instance.runOnMain(task);
    }
}
