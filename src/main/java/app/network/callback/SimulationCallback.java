/*
 * Parses a single SimulationModel object from a response body with Gson and reports it through a
 * UserDataStore callback. When the context is null, nothing is reported. A failed response gives
 * onSuccess(null). A read or parse error becomes onFailure with an IOException built from that
 * error's cause.
 */
package app.network.callback;

import android.content.Context;

import com.altatro.dict.model.SimulationModel;

import java.io.IOException;

import app.storage.UserDataStore;

import callbacks.BaseCallback;

import com.google.gson.Gson;

import okhttp3.Request;
import okhttp3.Response;

public class SimulationCallback extends BaseCallback {
    UserDataStore.Callback<SimulationModel> callback;

    public SimulationCallback(Context context, int type, UserDataStore.Callback<SimulationModel> callback) {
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
        if (isFailed(response)) {
            callback.onSuccess(null);
            return;
        }
        // Declared outside the try so the null check after it can see whether parsing produced a
        // model.
        SimulationModel simulationModel = null;
        try {
            String body = response.body().string();
            simulationModel = new Gson().fromJson(body, SimulationModel.class);
            callback.onSuccess(simulationModel);
        } catch (Exception e) {
            e.printStackTrace();
            // getCause may be null, in which case the new IOException carries no cause.
            callback.onFailure(response.request(),new IOException(e.getCause()));
        }
        if (simulationModel == null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public boolean isFailed(Response response) {
        // Delegates unchanged to the BaseCallback check.
        return super.isFailed(response);
    }
}
