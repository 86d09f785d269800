package com.altatro.io.http;

/** An upload or download: bytes done of total, a failure with its code, or the final answer. */
public interface ProgressCallback2<T> {
    void onProgress(long done, long total);

    void onFailure(int errorCode, Exception e);

    void onResult(T result);
}
