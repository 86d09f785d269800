/*
 * Runnable holding one SettingAdapter for its native run method; the static block calls
 * NativeUtil.classes2Ini0 at class initialization.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SettingAdapter;

public final class SettingAdapterRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(1625);
    }

    public final SettingAdapter adapter;

    public SettingAdapterRunnable(SettingAdapter settingAdapter) {
        this.adapter = settingAdapter;
    }

    @Override
    public final native void run();
}
