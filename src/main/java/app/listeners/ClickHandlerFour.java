/*
 * Click listener that only stores its AiModelSettingsFragment; onClick is native and receives the
 * clicked view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ClickHandlerFour implements View.OnClickListener {
    public final AiModelSettingsFragment owner;

    static {
        NativeUtil.classes2Ini0(1224);
    }

    public ClickHandlerFour(AiModelSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View view);
}
