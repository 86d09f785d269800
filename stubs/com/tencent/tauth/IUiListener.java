/*
 * Stand-in for the Tencent QQ sign-in and share SDK, which no registry serves: only the members the
 * app calls. Nothing is shared; listeners are told of an error.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
