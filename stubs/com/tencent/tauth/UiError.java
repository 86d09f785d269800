/*
 * Stand-in for the Tencent QQ sign-in and share SDK, which no registry serves: only the members the
 * app calls. Nothing is shared; listeners are told of an error.
 */
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
