/*
 * Parses a JSON array of CollectedListModel from a response and delivers it to a UserDataStore
 * callback as an ArrayList. A null context, a response that isFailed rejects, a non-2xx status or
 * an absent body each end onResponse without calling the callback. A read error yields
 * onSuccess(null).
 */
package app.network.callback;

import android.content.Context;

import com.altatro.dict.model.CollectedListModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.storage.UserDataStore;

import callbacks.BaseCallback;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import okhttp3.Request;
import okhttp3.Response;

public class CollectedListCallback extends BaseCallback {
    /**
     * Receives the parsed list, which is never null when parsing completes.
     */
    UserDataStore.Callback<ArrayList<CollectedListModel>> callback;
    String query;

    public CollectedListCallback(Context context, UserDataStore.Callback<ArrayList<CollectedListModel>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onFailure(Request apiResponse, IOException e) {
    }

    @Override
    public void onResponse(Response response) {
        if (context == null) {
            return;
        }
        if (isFailed(response))
            return;
        if (!response.isSuccessful())
            return;

        if (response.body() == null)
            return;
        try {
            CollectedListModel[] collectedListModels;
            String body = response.body().string();
            collectedListModels = new Gson().fromJson(body,
                    new TypeToken<CollectedListModel[]>() {
                    }.getType());

            ArrayList<CollectedListModel> list = new ArrayList<>();
            // Gson returns null for a body of "null" or an empty body, so the list stays empty and
            // the callback gets an empty list rather than null.
            if (collectedListModels != null)
                list.addAll(Arrays.asList(collectedListModels));
            callback.onSuccess(list);
        } catch (IOException e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }
    }

}
