package com.altatro.dict;

import app.codec.AppConstants;
import app.codec.BaseCallback;
import app.device.JsonHelper;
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
        return DownloadManager.send(StringDecoder.decode(new byte[]{}, new byte[]{}), taskForm(translationTask), baseCallback, okhttp3.ResponseBody::string);
    }

    public Object bingTranslate(TranslationTask translationTask, BaseCallback<String> baseCallback) {
        return DownloadManager.sendTo(StringDecoder.decode(new byte[]{}, new byte[]{}), taskForm(translationTask), baseCallback, okhttp3.ResponseBody::string);
    }

    public Object edgeTranslate(TranslationTask translationTask, BaseCallback<String> baseCallback) {
        return DownloadManager.sendTo(StringDecoder.decode(new byte[]{}, new byte[]{}), taskForm(translationTask), baseCallback, okhttp3.ResponseBody::string);
    }

    /** A translation task's text and languages as a form. */
    private static okhttp3.FormBody taskForm(TranslationTask task) {
        return new okhttp3.FormBody.Builder().add(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(task.query))
                .add(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(task.fromLang))
                .add(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(task.toLang)).build();
    }

    public Object fetchVipStatus(StringResultCallback stringResultCallback) {
        return DownloadManager.send(StringDecoder.decode(new byte[]{}, new byte[]{}), null, DownloadManager.toResult(stringResultCallback), okhttp3.ResponseBody::string);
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
        return DownloadManager.sendTo(StringDecoder.decode(new byte[]{}, new byte[]{}), taskForm(translationTask), baseCallback, okhttp3.ResponseBody::string);
    }

    public Object googleTranslateMobile(TranslationTask translationTask, BaseCallback<String> baseCallback) {
        return DownloadManager.sendTo(StringDecoder.decode(new byte[]{}, new byte[]{}), taskForm(translationTask), baseCallback, okhttp3.ResponseBody::string);
    }

    public Object googleToken(com.altatro.dict.util.GoogleToken cached, BaseCallback<com.altatro.dict.util.GoogleToken> baseCallback) {
        return DownloadManager.sendTo(StringDecoder.decode(new byte[]{}, new byte[]{}), null, baseCallback,
                body -> JsonHelper.fromJson(body.string(), com.altatro.dict.util.GoogleToken.class));
    }

    public Object gptTranslate(String text, String text1, String text2, BaseCallback<AiWriterResponse> baseCallback) {
        return DownloadManager.getInstance().openaiRequest(text, text1, text2, false, baseCallback, false);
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
        return DownloadManager.send(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new okhttp3.FormBody.Builder().add(StringDecoder.decode(new byte[]{}, new byte[]{}), text).build(), baseCallback, okhttp3.ResponseBody::string);
    }

    public Object postForm(String text, String text1, BaseCallback<String> baseCallback) {
        return DownloadManager.sendTo(text, okhttp3.RequestBody.create(text1, DictApiClient.FIRST_MEDIA_TYPE), baseCallback, okhttp3.ResponseBody::string);
    }

    public Object queryFullTextStatus(ArrayList<DicInfo> arrayList, BaseCallback<String> baseCallback) {
        return DownloadManager.send(StringDecoder.decode(new byte[]{}, new byte[]{}),
                okhttp3.RequestBody.create(JsonHelper.toJson(arrayList), DictApiClient.FIRST_MEDIA_TYPE), baseCallback, okhttp3.ResponseBody::string);
    }

    /** Reads a line aloud with an online voice: the audio comes as the speech download does; the callback hears whether it came. */
    public Object readLine(String text, String text1, String text2, Object object, ResultCallback resultCallback, Object object5) {
        DownloadManager.getInstance().downloadAudio(text, text1, null, text2, resultCallback, null, null, AppConstants.speechSpeedKey);
        return null;
    }

    public Object requestCheckIn(ObjectResultCallback<CheckInResponse> objectResultCallback) {
        return DownloadManager.send(StringDecoder.decode(new byte[]{}, new byte[]{}), null, new BaseCallback<CheckInResponse>() {
            @Override
            public void onFailure(int code, Exception ex) {
                objectResultCallback.onResult(false, null);
            }

            @Override
            public void onResult(CheckInResponse data) {
                objectResultCallback.onResult(true, data);
            }
        }, body -> JsonHelper.fromJson(body.string(), CheckInResponse.class));
    }

    public Object requestLoginQrCode(BaseCallback<JSONObject> baseCallback) {
        return DownloadManager.send(StringDecoder.decode(new byte[]{}, new byte[]{}), null, baseCallback, body -> new JSONObject(body.string()));
    }

    public String requestText(String text) {
        return null;
    }

    public Object saveTranslation(TranslationTask translationTask, boolean enabled, BaseCallback<String> baseCallback) {
        return DownloadManager.send(StringDecoder.decode(new byte[]{}, new byte[]{}),
                okhttp3.RequestBody.create(JsonHelper.toJson(translationTask), DictApiClient.FIRST_MEDIA_TYPE), baseCallback, okhttp3.ResponseBody::string);
    }

    public Object signUp(String text, String text1, StringResultCallback stringResultCallback) {
        return postAccount(StringDecoder.decode(new byte[]{}, new byte[]{}), text, text1, stringResultCallback);
    }

    /** Speaks the text with an online voice (engine, speed, gender): the audio comes as the speech download does. */
    public Object speak(String text, String text1, String text2, String text3, ResultCallback resultCallback, ResultCallback resultCallback5) {
        DownloadManager.getInstance().downloadAudio(text, text1, text3, text2, resultCallback, resultCallback5, null, AppConstants.speechSpeedKey);
        return null;
    }

    public Object stop(String text) {
        return null;
    }

    public Object stopSpeech(String text) {
        return null;
    }

    /** Uploads the dictionaries' files for full-text search; the callback gets the server's answer or the failure. */
    public Object uploadFullText(List<DicInfo> list, ProgressCallback2<String> progressCallback2) {
        okhttp3.MultipartBody.Builder form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        for (DicInfo dic : list) {
            java.io.File file = new java.io.File(dic.DicPath);
            form.addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getName(), okhttp3.RequestBody.create(file, DictApiClient.FIRST_MEDIA_TYPE));
        }
        return DownloadManager.send(StringDecoder.decode(new byte[]{}, new byte[]{}), form.build(), new BaseCallback<String>() {
            @Override
            public void onFailure(int code, Exception ex) {
                progressCallback2.onFailure(code, ex);
            }

            @Override
            public void onResult(String data) {
                progressCallback2.onResult(data);
            }
        }, okhttp3.ResponseBody::string);
    }
}
