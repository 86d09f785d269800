package app.network.callback;

import android.content.Context;

import com.altatro.dict.model.CategoriesModel;

import java.io.IOException;

import app.storage.UserDataStore;

import callbacks.BaseCallback;

import o0OoOoo0.u2beu2ce;

import o0oOoOoo.u2ceu2cb;

import oOOooO0O.u2bbu2cb;
import oOOooO0O.u2bbu2cf;

public class CategoriesCallback extends BaseCallback {

    UserDataStore.Callback<CategoriesModel[]> callback;

    public CategoriesCallback(Context context, int type, UserDataStore.Callback<CategoriesModel[]> callback) {
        this.context = context;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onFailure(u2bbu2cb apiResponse, IOException e) {
        callback.onFailure(apiResponse, e);
    }

    @Override
    public void onResponse(u2bbu2cf response) {
        if (context == null) {
            return;
        }
        if (isFailed(response)) {
            callback.onSuccess(null);
            return;
        }
        try {
            CategoriesModel[] categoriesModels;
            String body = response.ނ().string();
            categoriesModels = new u2beu2ce().ׯ(body,
                    new u2ceu2cb<CategoriesModel[]>() {
                    }.getType());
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
