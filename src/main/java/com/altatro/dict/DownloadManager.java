package com.altatro.dict;

import app.codec.BaseCallback;
import app.codec.DictLookup;
import app.device.JsonHelper;
import app.ui.RemoteApi.RemoteApiResult;
import com.altatro.dict.AiWriterBuilder.AiWriterResponse;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.model.WordLiJuItem;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import strings.StringDecoder;

public class DownloadManager {
    public String headerValue;
    public static okhttp3.Dns httpDns = okhttp3.Dns.SYSTEM;
    public static DownloadManager instance;
    public Object requestHandler;

    public Object cancelTask(String text) {
        return null;
    }

    public static void clearAll() {
    }

    public Object download(String text, BaseCallback<String> baseCallback) {
        return send(text, null, baseCallback, okhttp3.ResponseBody::string);
    }

    public Object fetchBookDetail(String text, BaseCallback<String> baseCallback) {
        return send(StringDecoder.decode(new byte[]{}, new byte[]{}) + text, null, baseCallback, okhttp3.ResponseBody::string);
    }

    public Object fetchReadingStatistics(BaseCallback<String> baseCallback, String text) {
        return send(StringDecoder.decode(new byte[]{}, new byte[]{}) + text, null, baseCallback, okhttp3.ResponseBody::string);
    }

    public static Object fetchTtsConfig(BaseCallback<String> baseCallback) {
        return send(StringDecoder.decode(new byte[]{}, new byte[]{}), null, baseCallback, okhttp3.ResponseBody::string);
    }

    /**
     * Sends the request for the app's API path (a POST of the body when there is one) through the app's client; the
     * listener gets the reply as the reader reads it, or the failure. Returns the call, or null when the request
     * could not be built (its failure has then gone to the listener already).
     */
    static <T> Call send(String path, RequestBody body, BaseCallback<T> listener, BodyReader<T> reader) {
        try {
            return enqueue(DictApiClient.newApiCall(path), body, listener, reader);
        } catch (URISyntaxException e) {
            DictApiClient.failWithUriErrorCode(listener, e);
            return null;
        }
    }

    /** As send, to an address outside the app's server. */
    static <T> Call sendTo(String url, RequestBody body, BaseCallback<T> listener, BodyReader<T> reader) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            listener.onFailure(BaseCallback.CODE_ERROR_1102, new IOException(url));
            return null;
        }
        return enqueue(new Request.Builder().url(httpUrl), body, listener, reader);
    }

    private static <T> Call enqueue(Request.Builder builder, RequestBody body, BaseCallback<T> listener, BodyReader<T> reader) {
        if (body != null) {
            builder.post(body);
        }
        Call call = DictApiClient.clientDefault.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DownloadManager$64.failWith(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        ResponseCallback34.failWithResponse(listener, r);
                        return;
                    }
                    result = reader.read(r.body());
                } catch (Exception e) {
                    DictApiClient.failWithException(listener, e);
                    return;
                }
                listener.onResult(result);
            }
        });
        return call;
    }

    /** What a reply's body is turned into for the listener. */
    interface BodyReader<T> {
        T read(okhttp3.ResponseBody body) throws Exception;
    }

    /** A listener that hands a reply's text, or a failure's message, to a ResultCallback. */
    static BaseCallback<String> toResult(callbacks.ResultCallback callback) {
        return new BaseCallback<String>() {
            @Override
            public void onFailure(int code, Exception e) {
                DictApiClient.failWithMessage(callback, e);
            }

            @Override
            public void onResult(String data) {
                callback.onResult(true, data);
            }
        };
    }

    public String getHeaderValue() {
        return headerValue;
    }

    /** Online speech download: onStart hears whether it came, then onData gets the audio, or else it is played. */
    public void downloadAudio(String text, String dictId, String param, String speed, callbacks.ResultCallback onStart,
                              callbacks.ResultCallback callback, callbacks.ResultCallback2<byte[]> onData, String speedKey) {
        FormBody body = new FormBody.Builder().add(StringDecoder.decode(new byte[]{}, new byte[]{}), text)
                .add(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(dictId))
                .add(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(speed)).build();
        send(StringDecoder.decode(new byte[]{}, new byte[]{}), body, new BaseCallback<byte[]>() {
            @Override
            public void onFailure(int code, Exception e) {
                if (onStart != null) {
                    onStart.onResult(false, e.getMessage());
                }
                if (onData != null) {
                    onData.onResult(false, null);
                }
            }

            @Override
            public void onResult(byte[] data) {
                if (onStart != null) {
                    onStart.onResult(true, "");
                }
                if (onData != null) {
                    onData.onResult(true, data);
                } else {
                    DictLookup.playAudio(text, data, callback, speedKey, false, null, param);
                }
            }
        }, okhttp3.ResponseBody::bytes);
    }

    /** Asks the sync server to take the files uploaded under a hash; the callback gets its answer. */
    public void requestToken(String hash, callbacks.ResultCallback callback) {
        send(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new FormBody.Builder().add(StringDecoder.decode(new byte[]{}, new byte[]{}), hash).build(),
                toResult(callback), okhttp3.ResponseBody::string);
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public Object getRequestHandler() {
        return requestHandler;
    }

    public static void hideLoading() {
    }

    /** An AI request: the query (API path), its body and original text, through the app's AI client. */
    public Object openaiRequest(String text, String text1, String text2, boolean enabled, BaseCallback<AiWriterResponse> baseCallback, boolean enabled5) {
        AiWriterBuilder.AiWriterRequest request = new AiWriterBuilder.AiWriterRequest();
        request.query = text;
        request.body = text1;
        request.orgtext = text2;
        DictApiClient.getInstance().fetchAi(request, baseCallback, enabled5);
        return null;
    }

    public Object postJson(String text, BaseCallback<WordLiJuItem[]> baseCallback) {
        return send(StringDecoder.decode(new byte[]{}, new byte[]{}), RequestBody.create(text, DictApiClient.FIRST_MEDIA_TYPE),
                baseCallback, body -> JsonHelper.fromJson(body.string(), WordLiJuItem[].class));
    }

    public Object refreshShareState() {
        return null;
    }

    public Object sendAiRequest(RemoteApiResult remoteApiResult, boolean enabled, BaseCallback<String> baseCallback) {
        return send(StringDecoder.decode(new byte[]{}, new byte[]{}), RequestBody.create(JsonHelper.toJson(remoteApiResult),
                DictApiClient.FIRST_MEDIA_TYPE), baseCallback, okhttp3.ResponseBody::string);
    }

    public static void showLoading() {
    }

    /** Uploads a recording for scoring: the domain, the result's name, the expected text and the file. */
    public Object uploadFile(String text, String text1, String text2, File file, boolean enabled, BaseCallback<VoiceEvaluationResult> baseCallback) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), text)
                .addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), text1)
                .addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), text2)
                .addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(enabled))
                .addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getName(),
                        RequestBody.create(file, DictApiClient.FIRST_MEDIA_TYPE)).build();
        return send(StringDecoder.decode(new byte[]{}, new byte[]{}), body, baseCallback,
                reply -> JsonHelper.fromJson(reply.string(), VoiceEvaluationResult.class));
    }







    public interface PlaybackListener {
    }

    public interface ProgressCallback {
        void Ϳ(long current, long total, boolean autoDismiss);
    }



}
