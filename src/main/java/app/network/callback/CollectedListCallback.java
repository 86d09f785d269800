package app.network.callback;

import android.content.Context;

import com.altatro.dict.model.CollectedListModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.storage.UserDataStore;

import callbacks.BaseCallback;

import o0OoOoo0.u2beu2ce;

import o0oOoOoo.u2ceu2cb;

import oOOooO0O.u2bbu2cb;
import oOOooO0O.u2bbu2cf;

public class CollectedListCallback extends BaseCallback {
    UserDataStore.Callback<ArrayList<CollectedListModel>> callback;
    String query;

    public CollectedListCallback(Context context, UserDataStore.Callback<ArrayList<CollectedListModel>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onFailure(u2bbu2cb apiResponse, IOException e) {
    }

    @Override
    public void onResponse(u2bbu2cf response) {
        if (context == null) {
            return;
        }
        if (isFailed(response))
            return;
        if (!response.ޖ())
            return;

        if (response.ނ() == null)
            return;
        try {
            CollectedListModel[] collectedListModels;
            String body = response.ނ().string();
            collectedListModels = new u2beu2ce().ׯ(body,
                    new u2ceu2cb<CollectedListModel[]>() {
                    }.getType());

            ArrayList<CollectedListModel> list = new ArrayList<>();
            if (collectedListModels != null)
                list.addAll(Arrays.asList(collectedListModels));
            callback.onSuccess(list);
        } catch (IOException e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }
    }

}
