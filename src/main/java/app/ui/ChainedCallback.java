package app.ui;

import app.text.StringDecoder;

import app.codec.ResultListener;

import com.altatro.dict.DownloadManager;

import org.json.JSONArray;
import org.json.JSONObject;

class ChainedCallback implements ResultListener<RemoteApi.RemoteApiResult> {
    final RemoteApi.RemoteApiResult result;
    final ResultListener callback;

    ChainedCallback(RemoteApi.RemoteApiResult result, ResultListener callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void onFailure(int statusCode, Exception e) {
        callback.onFailure(statusCode, e);
    }

    @Override
    public void onResult(RemoteApi.RemoteApiResult response) {
        DownloadManager.getInstance().sendAiRequest(response, false, new ResultListener<String>() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                result.token = null;
                if (statusCode == 403) {
                    try {
                        JSONArray errors = new JSONArray(e.getMessage());
                        JSONObject error = errors.getJSONObject(0);
                        result.message = error.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } catch (Exception ex) {
                        result.message = result.originalMessage;
                    }
                    result.requiresLogin = true;
                }
                callback.onResult(result);
            }

            @Override
            public void onResult(String responseStr) {
                result.token = null;
                callback.onResult(response);
            }
        });
    }
}
