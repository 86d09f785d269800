/*
 * Handles the String outcome of an asynchronous request for an AIChatFragment through
 * BaseCallback. Both onResult and onFailure are native, and the fragment given to the constructor
 * is kept in a final field.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class AIChatFragment$6 implements BaseCallback<String> {

    final AIChatFragment fragment;

    // native class initialisation
    static {
        NativeUtil.classes2Ini0(766);
    }

    AIChatFragment$6(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Public static bridge that lets code outside this class reach the private native lambda body.
     */
    public static void access$onResult$lambda$0(String str, AIChatFragment fragment) {
        onResult$lambda$0(str, fragment);
    }

    private static final native void onResult$lambda$0(String str, AIChatFragment aIChatFragment);

    @Override
    public native void onFailure(int i, Exception exc);

    @Override
    public native void onResult(String str);
}
