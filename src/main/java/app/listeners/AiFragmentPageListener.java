/*
 * ToolbarCallback holding an AiFragment; onToggle, with its visible flag, has a native body and is
 * called by ToolbarFragment code.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.callbacks.ToolbarFragment;

public final class AiFragmentPageListener implements ToolbarFragment.ToolbarCallback {
    public final AiFragment aiFragment;

    static {
        NativeUtil.classes2Ini0(994);
    }

    public AiFragmentPageListener(AiFragment aiFragment) {
        this.aiFragment = aiFragment;
    }

    @Override
    public final native void onToggle(boolean visible);
}
