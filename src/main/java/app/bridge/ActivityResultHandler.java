/*
 * Adapts a ReciteWebFragment to ResultCallback2. The fragment is fixed at construction, and the
 * native onResult receives a success flag plus an untyped result object.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback2;
import com.altatro.recite.ui.ReciteWebFragment;

public final class ActivityResultHandler implements ResultCallback2 {
    public final ReciteWebFragment target;

    static {
        NativeUtil.classes3Ini0(100);
    }

    public ActivityResultHandler(ReciteWebFragment target) {
        this.target = target;
    }

    @Override
    public final native void onResult(boolean success, Object obj);
}
