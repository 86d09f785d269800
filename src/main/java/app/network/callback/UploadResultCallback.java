/*
 * Handles an upload response by parsing the body into an UploadResultModel and stamping it with
 * the device time. It stores the model under the caller's key when cacheResult is set, then passes
 * it to onSuccess. Every other outcome goes to onFailure: an empty body, a non-2xx status, or any
 * exception while reading, parsing or saving. Unlike the sibling callbacks, it checks neither the
 * context nor isFailed.
 */
package app.network.callback;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.dict.model.UploadResultModel;

import java.io.IOException;

import app.codec.DecoderFacade;

import app.storage.UserDataStore;

import callbacks.BaseCallback;

import com.google.gson.Gson;

import okhttp3.Request;
import okhttp3.Response;

public class UploadResultCallback extends BaseCallback {
    UserDataStore.Callback<UploadResultModel> callback;
    /**
     * Public so a caller can turn off storing after construction and before the response arrives.
     * It defaults to true.
     */
    public boolean cacheResult = true;
    /**
     * Key under which saveUploadResult stores the model.
     */
    private String cacheKey;

    public UploadResultCallback(Context context, UserDataStore.Callback<UploadResultModel> callback, String cacheKey) {
        this.context = context;
        this.callback = callback;
        this.cacheKey = cacheKey;

    }

    @Override
    public void onFailure(Request apiResponse, IOException e) {
        callback.onFailure(apiResponse, e);
        e.printStackTrace();
    }

    @Override
    public void onResponse(Response response) {
        if (response.isSuccessful()) {
            try {
                String body = response.body().string();
                if (TextUtils.isEmpty(body)) {
                    // The message joins the status code, the text from DecoderFacade.decode and
                    // the HTTP message.
                    IOException e = new IOException(response.code() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + response.message());
                    callback.onFailure(response.request(), e);
                    return;
                }
                UploadResultModel resultModel = new Gson().fromJson(body, UploadResultModel.class);
                // Overwrites createtime with the device clock in milliseconds. A body of "null"
                // leaves resultModel null, so this line throws and the catch reports a failure.
                resultModel.createtime = System.currentTimeMillis();
                if (cacheResult) {
                    UserDataStore.saveUploadResult(context.getContentResolver(), cacheKey, resultModel);
                }
                callback.onSuccess(resultModel);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                // The original exception is only printed, and the caller gets an IOException with
                // no message or cause.
                callback.onFailure(response.request(), new IOException());
                return;

            }
        }

        // Reached only for non-2xx responses, because every branch inside the successful case
        // returns.
        IOException e = new IOException(response.code() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + response.message());
        callback.onFailure(response.request(), e);
    }
}
