/*
 * Once a RemoteApiResult arrives, sends it on through DownloadManager.sendAiRequest and reports
 * the final outcome to the wrapped callback. A failure of the first step passes straight through
 * with its status code.
 */
package app.ui;

import strings.StringDecoder;

import app.codec.BaseCallback;

import com.altatro.dict.DownloadManager;

import org.json.JSONArray;
import org.json.JSONObject;

class ChainedCallback implements BaseCallback<RemoteApi.RemoteApiResult> {
    final RemoteApi.RemoteApiResult result;
    final BaseCallback callback;

    ChainedCallback(RemoteApi.RemoteApiResult result, BaseCallback callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void onFailure(int statusCode, Exception e) {
        callback.onFailure(statusCode, e);
    }

    @Override
    public void onResult(RemoteApi.RemoteApiResult response) {
        DownloadManager.getInstance().sendAiRequest(response, false, new BaseCallback<String>() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                // The token is cleared on both outcomes of the follow-up request.
                result.token = null;
                // On 403, the error text is parsed as a JSON array and a field of its first object
                // becomes the message. If parsing fails, originalMessage is restored. In both
                // cases requiresLogin is set.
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
                // A failure is still reported through onResult, using the held result object
                // rather than the response.
                callback.onResult(result);
            }

            @Override
            public void onResult(String responseStr) {
                result.token = null;
                // Success passes on the response given to this method, not the held result.
                callback.onResult(response);
            }
        });
    }
}
