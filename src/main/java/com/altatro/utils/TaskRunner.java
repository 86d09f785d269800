package com.altatro.utils;

import app.media.AppExecutors;

/** Runs work on the shared background pool or on the main thread. */
public class TaskRunner {
    public static final TaskRunner shared = new TaskRunner();

    public void runInBackground(Runnable task) {
        AppExecutors.instance.execute(task);
    }

    public void runOnMain(Runnable task) {
        AppExecutors.instance.runOnMain(task);
    }
}
