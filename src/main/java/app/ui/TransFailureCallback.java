package app.ui;

import app.codec.ResultListener;

class TransFailureCallback implements ResultListener<String> {
    final ResultListener callback;
    final RemoteApi.RemoteApiResult result;

    TransFailureCallback(ResultListener callback, RemoteApi.RemoteApiResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onFailure(int statusCode, Exception error) {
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
