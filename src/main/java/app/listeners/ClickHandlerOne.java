/*
 * Click listener holding just an AiModelSettingsFragment reference; the native onClick gets the
 * view that was tapped.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ClickHandlerOne implements View.OnClickListener {
    public final AiModelSettingsFragment owner;

    static {
        NativeUtil.classes2Ini0(1703);
    }

    public ClickHandlerOne(AiModelSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View view);
}
