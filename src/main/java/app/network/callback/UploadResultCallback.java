package app.network.callback;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.dict.model.UploadResultModel;

import java.io.IOException;

import app.codec.DecoderFacade;

import app.storage.UserDataStore;

import callbacks.BaseCallback;

import o0OoOoo0.u2beu2ce;

import oOOooO0O.u2bbu2cb;
import oOOooO0O.u2bbu2cf;

public class UploadResultCallback extends BaseCallback {
    UserDataStore.Callback<UploadResultModel> callback;
    public boolean cacheResult = true;
    private String cacheKey;

    public UploadResultCallback(Context context, UserDataStore.Callback<UploadResultModel> callback, String cacheKey) {
        this.context = context;
        this.callback = callback;
        this.cacheKey = cacheKey;

    }

    @Override
    public void onFailure(u2bbu2cb apiResponse, IOException e) {
        callback.onFailure(apiResponse, e);
        e.printStackTrace();
    }

    @Override
    public void onResponse(u2bbu2cf response) {
        if (response.ޖ()) {
            try {
                String body = response.ނ().string();
                if (TextUtils.isEmpty(body)) {
                    IOException e = new IOException(response.މ() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + response.ޓ());
                    callback.onFailure(response.ޜ(), e);
                    return;
                }
                UploadResultModel resultModel = new u2beu2ce().֏(body, UploadResultModel.class);
                resultModel.createtime = System.currentTimeMillis();
                if (cacheResult) {
                    UserDataStore.saveUploadResult(context.getContentResolver(), cacheKey, resultModel);
                }
                callback.onSuccess(resultModel);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFailure(response.ޜ(), new IOException());
                return;

            }
        }

        IOException e = new IOException(response.މ() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + response.ޓ());
        callback.onFailure(response.ޜ(), e);
    }
}
