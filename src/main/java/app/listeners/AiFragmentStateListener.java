/*
 * A second ToolbarCallback for an AiFragment, with its own native onToggle(visible), kept as a
 * class separate from AiFragmentPageListener.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.callbacks.ToolbarFragment;

public final class AiFragmentStateListener implements ToolbarFragment.ToolbarCallback {
    public final AiFragment aiFragment;

    static {
        NativeUtil.classes2Ini0(1456);
    }

    public AiFragmentStateListener(AiFragment aiFragment) {
        this.aiFragment = aiFragment;
    }

    @Override
    public final native void onToggle(boolean visible);
}
