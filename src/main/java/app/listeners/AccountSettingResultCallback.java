/*
 * ResultCallback bound to an AccountSettingAdapter. Its native onResult receives a success flag
 * and an error String, and the adapter fixed at construction is its only state.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.AccountSettingAdapter;

import callbacks.ResultCallback;

public final class AccountSettingResultCallback implements ResultCallback {

    public final AccountSettingAdapter adapter;

    static {
        NativeUtil.classes2Ini0(1255);
    }

    public AccountSettingResultCallback(AccountSettingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final native void onResult(boolean success, String error);
}
