/*
 * Relays the outcome of an AiTransConfig request to a ResultCallback, always delivering it on the
 * main thread through AppExecutors.
 */
package app.ui;

import com.altatro.dict.model.AiTransConfig;

import app.codec.BaseCallback;

import callbacks.ResultCallback;

import app.media.AppExecutors;

class TransConfigCallback implements BaseCallback<AiTransConfig> {
    final ResultCallback callback;
    final boolean flag;
    final String message;

    TransConfigCallback(ResultCallback callback, boolean flag, String message) {
        this.callback = callback;
        this.flag = flag;
        this.message = message;
    }

    @Override
    public void onFailure(int statusCode, Exception error) {
        ResultCallback callback = this.callback;
        // When the callback is null, neither outcome is reported.
        if (callback != null) {
            // A failure reports false with the exception message, whatever the status code.
            AppExecutors.instance.runOnMain(() -> callback.onResult(false, error.getMessage()));
        }
    }

    @Override
    public void onResult(AiTransConfig config) {
        ResultCallback callback = this.callback;
        if (callback != null) {
            // Success reports the flag and message given at construction. The received config is
            // not passed on.
            AppExecutors.instance.runOnMain(() -> callback.onResult(flag, message));
        }
    }
}
