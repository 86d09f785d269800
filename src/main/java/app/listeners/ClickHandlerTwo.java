/*
 * Click listener that stores an AiModelSettingsFragment and handles taps in its native onClick
 * with the tapped view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ClickHandlerTwo implements View.OnClickListener {
    public final AiModelSettingsFragment owner;

    static {
        NativeUtil.classes2Ini0(1700);
    }

    public ClickHandlerTwo(AiModelSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View view);
}
