/*
 * Click listener keeping one AiModelSettingsFragment for its native onClick, which receives the
 * clicked view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ClickHandlerThree implements View.OnClickListener {
    public final AiModelSettingsFragment owner;

    static {
        NativeUtil.classes2Ini0(1709);
    }

    public ClickHandlerThree(AiModelSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View view);
}
