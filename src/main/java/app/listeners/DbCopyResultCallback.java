/*
 * Created by DirPickerClickListener.copyMainDb only when LocalStorage.scopedStorageEnabled is
 * true; otherwise that call passes null and no result callback exists. onResult itself is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

/**
 * Result callback passed to copyMainDbFromPCAlert by DirPickerClickListener.
 */
public final class DbCopyResultCallback implements ResultCallback {

    public final DirPickerClickListener owner;

    static { NativeUtil.classes2Ini0(292); }

    public DbCopyResultCallback(final DirPickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
