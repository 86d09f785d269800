/*
 * Stand-in for the Xiaohongshu share SDK, which no registry serves: only the members the app calls.
 * The app is never found installed and nothing is shared; a share is answered with an error.
 */
package com.xingin.xhssharesdk.callback;

public interface XhsShareRegisterCallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage, Exception exception);
}
