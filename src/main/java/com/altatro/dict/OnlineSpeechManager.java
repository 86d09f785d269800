package com.altatro.dict;

import app.codec.BaseCallback;
import callbacks.ResultCallback;
import com.altatro.dict.AiWriterBuilder.AiWriterResponse;
import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.util.TranslationUtil.TranslationTask;
import com.altatro.io.http.ObjectResultCallback;
import com.altatro.io.http.ProgressCallback2;
import com.altatro.io.http.StringResultCallback;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import strings.StringDecoder;

public class OnlineSpeechManager {
    public JSONObject baiduConfig;
    public static OnlineSpeechManager instance;

    public Object altatroTranslate(TranslationTask translationTask, BaseCallback<String> baseCallback) {
        return null;
    }

    public Object bingTranslate(TranslationTask translationTask, BaseCallback<String> baseCallback) {
        return null;
    }

    public Object edgeTranslate(TranslationTask translationTask, BaseCallback<String> baseCallback) {
        return null;
    }

    public Object fetchVipStatus(StringResultCallback stringResultCallback) {
        return null;
    }

    public JSONObject getBaiduConfig() {
        return baiduConfig;
    }

    public static OnlineSpeechManager getInstance() {
        if (instance == null) {
            instance = new OnlineSpeechManager();
        }
        return instance;
    }

    public Object googleTranslate(TranslationTask translationTask, BaseCallback<String> baseCallback) {
        return null;
    }

    public Object googleTranslateMobile(TranslationTask translationTask, BaseCallback<String> baseCallback) {
        return null;
    }

    public Object googleToken(com.altatro.dict.util.GoogleToken cached, BaseCallback<com.altatro.dict.util.GoogleToken> baseCallback) {
        return null;
    }

    public Object gptTranslate(String text, String text1, String text2, BaseCallback<AiWriterResponse> baseCallback) {
        return null;
    }

    public Object login(String text, String text1, StringResultCallback stringResultCallback) {
        return postAccount(StringDecoder.decode(new byte[]{}, new byte[]{}), text, text1, stringResultCallback);
    }

    /** Sends an account's name and password to the API path through the app's client; the result goes to the callback. */
    private okhttp3.Call postAccount(String path, String text, String text1, StringResultCallback stringResultCallback) {
        try {
            okhttp3.Request request = DictApiClient.newApiCall(path)
                    .post(new okhttp3.FormBody.Builder().add(StringDecoder.decode(new byte[]{}, new byte[]{}), text)
                            .add(StringDecoder.decode(new byte[]{}, new byte[]{}), text1).build())
                    .build();
            okhttp3.Call call = DictApiClient.client.newCall(request);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, java.io.IOException e) {
                    DictApiClient.reportNetworkError(stringResultCallback);
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws java.io.IOException {
                    DictApiClient.deliverResult(response.isSuccessful(), stringResultCallback, response.body().string());
                }
            });
            return call;
        } catch (java.net.URISyntaxException e) {
            DictApiClient.reportRequestFailed(stringResultCallback);
            return null;
        }
    }

    public Object notifyLogin() {
        return null;
    }

    public Object pollLoginToken(String text, BaseCallback<String> baseCallback) {
        return null;
    }

    public Object postForm(String text, String text1, BaseCallback<String> baseCallback) {
        return null;
    }

    public Object queryFullTextStatus(ArrayList<DicInfo> arrayList, BaseCallback<String> baseCallback) {
        return null;
    }

    public Object readLine(String text, String text1, String text2, Object object, ResultCallback resultCallback, Object object5) {
        return null;
    }

    public Object requestCheckIn(ObjectResultCallback<CheckInResponse> objectResultCallback) {
        return null;
    }

    public Object requestLoginQrCode(BaseCallback<JSONObject> baseCallback) {
        return null;
    }

    public String requestText(String text) {
        return null;
    }

    public Object saveTranslation(TranslationTask translationTask, boolean enabled, BaseCallback<String> baseCallback) {
        return null;
    }

    public Object signUp(String text, String text1, StringResultCallback stringResultCallback) {
        return postAccount(StringDecoder.decode(new byte[]{}, new byte[]{}), text, text1, stringResultCallback);
    }

    public Object speak(String text, String text1, String text2, String text3, ResultCallback resultCallback, ResultCallback resultCallback5) {
        return null;
    }

    public Object stop(String text) {
        return null;
    }

    public Object stopSpeech(String text) {
        return null;
    }

    public Object uploadFullText(List<DicInfo> list, ProgressCallback2<String> progressCallback2) {
        return null;
    }
}
