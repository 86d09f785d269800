/*
 * Click listener bound to an AiModelSettingsFragment; the constructor takes ownerClass1 and stores
 * it as ownerClass, and onClick is native.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ClickHandlerFive implements View.OnClickListener {
    public final AiModelSettingsFragment ownerClass;

    static {
        NativeUtil.classes2Ini0(572);
    }

    public ClickHandlerFive(AiModelSettingsFragment ownerClass1) {
        this.ownerClass = ownerClass1;

    }

    @Override
    public final native void onClick(View view);
}
