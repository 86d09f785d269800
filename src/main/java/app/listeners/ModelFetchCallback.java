/*
 * String-result BaseCallback tied to one AiModelSettingsFragment. Both onResult and onFailure,
 * which gets a code and an exception, are native. SuccessRunnable and FailureRunnable each hold
 * one of these callbacks.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class ModelFetchCallback implements BaseCallback<String> { ModelFetchCallback(final AiModelSettingsFragment fragment) {

    this.fragment = fragment;
}
    static {
        NativeUtil.classes2Ini0(1830);
    }

    @Override
    public native void onResult(String output);

    @Override
    public native void onFailure(int code, Exception error);

    final AiModelSettingsFragment fragment;
}
