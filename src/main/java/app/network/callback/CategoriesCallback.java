/*
 * Turns an HTTP response into an array of CategoriesModel parsed by Gson and hands it to a
 * UserDataStore callback. When the context is null, nothing is reported. A failed response, an
 * empty array or any read or parse error is reported as onSuccess(null), so the caller sees null
 * whenever no categories are available. Transport errors pass straight to the callback's
 * onFailure.
 */
package app.network.callback;

import android.content.Context;

import com.altatro.dict.model.CategoriesModel;

import java.io.IOException;

import app.storage.UserDataStore;

import callbacks.BaseCallback;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import okhttp3.Request;
import okhttp3.Response;

public class CategoriesCallback extends BaseCallback {

    UserDataStore.Callback<CategoriesModel[]> callback;

    public CategoriesCallback(Context context, int type, UserDataStore.Callback<CategoriesModel[]> callback) {
        this.context = context;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onFailure(Request apiResponse, IOException e) {
        callback.onFailure(apiResponse, e);
    }

    @Override
    public void onResponse(Response response) {
        if (context == null) {
            return;
        }
        // isFailed comes from BaseCallback, and a failure it finds is still reported through
        // onSuccess rather than onFailure.
        if (isFailed(response)) {
            callback.onSuccess(null);
            return;
        }
        try {
            CategoriesModel[] categoriesModels;
            String body = response.body().string();
            categoriesModels = new Gson().fromJson(body,
                    new TypeToken<CategoriesModel[]>() {
                    }.getType());
            // An empty JSON array "[]" parses to length 0 and is reported as null, just like an
            // error.
            if (categoriesModels.length == 0) {
                callback.onSuccess(null);
                return;
            }
            callback.onSuccess(categoriesModels);

        } catch (Exception e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }
    }
}
