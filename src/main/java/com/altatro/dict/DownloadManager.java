package com.altatro.dict;

import app.codec.BaseCallback;

public class DownloadManager {
    public static Dns httpDns;
    public static Object instance;

    public static void clearAll() {
    }

    public static Object fetchTtsConfig(BaseCallback<String> baseCallback) {
        return null;
    }

    public static Object getInstance() {
        return instance;
    }

    public static class ApiResponse {
    }

    public static class Call {
    }

    public static class Cookie {
    }

    public static class EvalTask {
    }

    public static class ExplainRequest {
    }

    public static class HttpResponse {
    }

    public interface PlaybackListener {
    }

    public interface ProgressCallback {
        void Ϳ(long current, long total, boolean autoDismiss);
    }

    public static class PushRegistration {
    }

    public static class Request {
    }

    public static class Response {
    }
}
