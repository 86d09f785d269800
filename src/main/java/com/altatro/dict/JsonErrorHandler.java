/*
 * okhttp Callback holding only a DictApiClient, with static helpers that show errors to the user
 * through EuUtil on the application context instead of passing them to a listener.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.IOException;

import okhttp3.Call;

import okhttp3.Callback;

import okhttp3.Response;

import org.json.JSONException;

class JsonErrorHandler implements Callback {
    final DictApiClient client;

    static {
        NativeUtil.classes2Ini0(988);
    }

    /**
     * The code goes through String.format into the resource text, so it shows in the message only
     * where that text holds a placeholder for it.
     */
    public static void showErrorCode(int i) {
        EuUtil.showMessage(JniApi.getAppContext(),
                String.format(JniApi.getAppContext().getString(com.altatro.R.string.Ԙ), Integer.valueOf(i)));
    }

    public static void showIoError(IOException iOException) {
        EuUtil.showMessage(JniApi.getAppContext(), iOException.toString());
    }

    public static void showJsonError(JSONException e) {
        EuUtil.showMessage(JniApi.getAppContext(), e.toString());
    }

    JsonErrorHandler(final DictApiClient dictApiClient) {
        client = dictApiClient;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
