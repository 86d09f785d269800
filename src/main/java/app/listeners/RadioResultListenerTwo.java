/*
 * A second ResultCallback with the same shape as RadioResultListenerOne, holding an
 * AiModelSettingsFragment and one RadioWithSubTitleView for its own native onResult.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.RadioWithSubTitleView;

import callbacks.ResultCallback;

public final class RadioResultListenerTwo implements ResultCallback {
    public final AiModelSettingsFragment ownerClass;

    public final RadioWithSubTitleView rb;

    static {
        NativeUtil.classes2Ini0(914);
    }

    public RadioResultListenerTwo(AiModelSettingsFragment ownerClass, RadioWithSubTitleView radioBtn) {
        this.ownerClass = ownerClass;
        this.rb = radioBtn;
    }

    @Override
    public final native void onResult(boolean z, String str);
}
