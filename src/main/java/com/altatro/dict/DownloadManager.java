package com.altatro.dict;

import app.codec.BaseCallback;
import app.ui.RemoteApi.RemoteApiResult;
import com.altatro.dict.AiWriterBuilder.AiWriterResponse;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.model.WordLiJuItem;
import java.io.File;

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
        return null;
    }

    public Object fetchBookDetail(String text, BaseCallback<String> baseCallback) {
        return null;
    }

    public Object fetchReadingStatistics(BaseCallback<String> baseCallback, String text) {
        return null;
    }

    public static Object fetchTtsConfig(BaseCallback<String> baseCallback) {
        return null;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    /** Online speech download; no speech server is reachable from this build, so it reports failure. */
    public void downloadAudio(String text, String dictId, String param, String speed, callbacks.ResultCallback onStart,
                              callbacks.ResultCallback callback, callbacks.ResultCallback2<byte[]> onData, String speedKey) {
        if (onStart != null) {
            onStart.onResult(false, "");
        }
        if (onData != null) {
            onData.onResult(false, null);
        }
    }

    /** Asks the sync server to take the files uploaded under a hash; no sync server is reachable from this build, so it reports failure. */
    public void requestToken(String hash, callbacks.ResultCallback callback) {
        callback.onResult(false, "");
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

    public Object openaiRequest(String text, String text1, String text2, boolean enabled, BaseCallback<AiWriterResponse> baseCallback, boolean enabled5) {
        return null;
    }

    public Object postJson(String text, BaseCallback<WordLiJuItem[]> baseCallback) {
        return null;
    }

    public Object refreshShareState() {
        return null;
    }

    public Object sendAiRequest(RemoteApiResult remoteApiResult, boolean enabled, BaseCallback<String> baseCallback) {
        return null;
    }

    public static void showLoading() {
    }

    public Object uploadFile(String text, String text1, String text2, File file, boolean enabled, BaseCallback<VoiceEvaluationResult> baseCallback) {
        return null;
    }







    public interface PlaybackListener {
    }

    public interface ProgressCallback {
        void Ϳ(long current, long total, boolean autoDismiss);
    }



}
