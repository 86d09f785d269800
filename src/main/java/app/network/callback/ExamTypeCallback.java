/*
 * Reads a response body as a JSON array of ExamTypeModel with Gson and passes it to a
 * UserDataStore callback. When the context is null, nothing is reported. A failed response or any
 * read or parse error gives onSuccess(null). Transport errors go to onFailure only when a callback
 * was supplied.
 */
package app.network.callback;

import android.content.Context;

import com.altatro.dict.model.ExamTypeModel;

import java.io.IOException;

import app.storage.UserDataStore;

import callbacks.BaseCallback;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import okhttp3.Request;
import okhttp3.Response;

public class ExamTypeCallback extends BaseCallback {
    UserDataStore.Callback<ExamTypeModel[]> callback;

    public ExamTypeCallback(Context context, int type, UserDataStore.Callback<ExamTypeModel[]> callback) {
        this.context = context;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onFailure(Request apiResponse, IOException e) {
        if (callback != null)
            callback.onFailure(apiResponse, e);
    }

    @Override
    public void onResponse(Response response) {
        if (context == null) {
            return;
        }
        if (isFailed(response)) {
            callback.onSuccess(null);
            return;
        }
        try {
            ExamTypeModel[] typeModel = null;
            String body = response.body().string();
            typeModel = new Gson().fromJson(body, new TypeToken<ExamTypeModel[]>() {
            }.getType());
            // The parsed array is passed on as it is, so an empty array, or null from a "null"
            // body, reaches onSuccess unchanged.
            callback.onSuccess(typeModel);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }
    }

    @Override
    public boolean isFailed(Response response) {
        // Delegates unchanged to the BaseCallback check.
        return super.isFailed(response);
    }
}
