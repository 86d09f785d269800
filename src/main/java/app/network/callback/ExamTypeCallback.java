package app.network.callback;

import android.content.Context;

import com.altatro.dict.model.ExamTypeModel;

import java.io.IOException;

import app.storage.UserDataStore;

import callbacks.BaseCallback;

import o0OoOoo0.u2beu2ce;

import o0oOoOoo.u2ceu2cb;

import oOOooO0O.u2bbu2cb;
import oOOooO0O.u2bbu2cf;

public class ExamTypeCallback extends BaseCallback {
    UserDataStore.Callback<ExamTypeModel[]> callback;

    public ExamTypeCallback(Context context, int type, UserDataStore.Callback<ExamTypeModel[]> callback) {
        this.context = context;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onFailure(u2bbu2cb apiResponse, IOException e) {
        if (callback != null)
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
            ExamTypeModel[] typeModel = null;
            String body = response.ނ().string();
            typeModel = new u2beu2ce().ׯ(body, new u2ceu2cb<ExamTypeModel[]>() {
            }.getType());
            callback.onSuccess(typeModel);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }
    }

    @Override
    public boolean isFailed(u2bbu2cf response) {
        return super.isFailed(response);
    }
}
