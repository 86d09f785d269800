/*
 * Wraps a ResultCallback so that each sync result is posted to the activity's UI thread as a
 * ToastResultRunnable, which shows the message and forwards the result.
 */
package app.codec;

import android.app.Activity;

import callbacks.ResultCallback;

class ToastResultCallback implements ResultCallback {
    final Activity activity;
    final ResultCallback callback;

    ToastResultCallback(Activity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String message) {
        this.activity.runOnUiThread(new ToastResultRunnable(this, message, success));
    }
}
