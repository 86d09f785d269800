/*
 * Speech-result callback for a LinkSpan that ignores its arguments and posts a ResultRunnable to
 * the main thread.
 */
package app.ui;

import callbacks.ResultCallback;

import app.media.AppExecutors;

class ClipResultListener implements ResultCallback {
    final LinkSpan span;
    ClipResultListener(LinkSpan span1) {
        span = span1;
    }

    @Override
    public void onResult(boolean speaking, String text) {
        AppExecutors.instance.runOnMain(new ResultRunnable(this));
    }
}
