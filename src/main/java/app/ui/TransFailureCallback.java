/*
 * Forwards the held RemoteApiResult to the wrapped callback through onResult, whether the request
 * succeeded or failed.
 */
package app.ui;

import app.codec.BaseCallback;

class TransFailureCallback implements BaseCallback<String> {
    final BaseCallback callback;
    final RemoteApi.RemoteApiResult result;

    TransFailureCallback(BaseCallback callback, RemoteApi.RemoteApiResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onFailure(int statusCode, Exception error) {
        // Only a 403 failure restores originalMessage into message before forwarding. Other
        // failures forward the result unchanged.
        if (statusCode == 403) {
            result.message = result.originalMessage;
        }
        callback.onResult(result);
    }

    @Override
    public void onResult(String responseStr) {
        callback.onResult(result);
    }
}
