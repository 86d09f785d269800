package app.network.callback;

import android.content.Context;

import com.altatro.dict.model.SimulationModel;

import java.io.IOException;

import app.storage.UserDataStore;

import callbacks.BaseCallback;

import o0OoOoo0.u2beu2ce;

import oOOooO0O.u2bbu2cb;
import oOOooO0O.u2bbu2cf;

public class SimulationCallback extends BaseCallback {
    UserDataStore.Callback<SimulationModel> callback;

    public SimulationCallback(Context context, int type, UserDataStore.Callback<SimulationModel> callback) {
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
        SimulationModel simulationModel = null;
        try {
            String body = response.ނ().string();
            simulationModel = new u2beu2ce().֏(body, SimulationModel.class);
            callback.onSuccess(simulationModel);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(response.ޜ(),new IOException(e.getCause()));
        }
        if (simulationModel == null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public boolean isFailed(u2bbu2cf response) {
        return super.isFailed(response);
    }
}
