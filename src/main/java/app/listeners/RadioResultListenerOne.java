/*
 * ResultCallback that pairs an AiModelSettingsFragment with a RadioWithSubTitleView, so the native
 * onResult gets the success flag and message with that radio view at hand.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.RadioWithSubTitleView;

import callbacks.ResultCallback;

public final class RadioResultListenerOne implements ResultCallback {
    public final AiModelSettingsFragment ownerClass;

    public final RadioWithSubTitleView rb;

    static {
        NativeUtil.classes2Ini0(913);
    }

    public RadioResultListenerOne(AiModelSettingsFragment ownerClass, RadioWithSubTitleView radioBtn) {
        this.ownerClass = ownerClass;
        this.rb = radioBtn;
    }

    @Override
    public final native void onResult(boolean z, String str);
}
