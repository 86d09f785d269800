/*
 * Stand-in for the Xiaohongshu share SDK, which no registry serves: only the members the app calls.
 * The app is never found installed and nothing is shared; a share is answered with an error.
 */
package com.xingin.xhssharesdk.callback;

public interface XhsShareCallback {
    void onSuccess(String sessionId);

    void onError(String sessionId, int errorCode, String errorMessage, Throwable throwable);

    void onError2(String sessionId, int errorCode, int oldErrorCode, String errorMessage, Throwable throwable);
}
