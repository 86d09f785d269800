/*
 * Holds a boolean array for a native onResult(Object), implementing the imported
 * ui.callback.ResultCallback rather than this package's own interface.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import ui.callback.ResultCallback;

public final class WordListChoiceCallback implements ResultCallback {

    /**
     * Kept by reference, so writes through this array are seen by every holder of the same array.
     */
    public final boolean[] checked;

    @Override
    public native void onResult(Object obj);

    static {
        NativeUtil.classes3Ini0(374);
    }

    public WordListChoiceCallback(boolean[] checked) {
        this.checked = checked;
    }
}
