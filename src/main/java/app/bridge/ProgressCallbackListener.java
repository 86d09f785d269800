/*
 * KeyboardListener with no fields. The native onKeyboardChanged receives whether the keyboard is
 * visible and its height.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import app.ui.DictHelper;

public final class ProgressCallbackListener implements DictHelper.KeyboardListener {
    static {
        NativeUtil.classes3Ini0(303);
    }

    @Override
    public final native void onKeyboardChanged(boolean visible, int height);
}
