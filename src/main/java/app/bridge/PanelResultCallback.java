/*
 * ResultCallback that pairs a ReciteHomeFragment with a BaseActivity; the native onResult gets a
 * success flag and a message and can reach both objects through the fields.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

import callbacks.ResultCallback;

public final class PanelResultCallback implements ResultCallback {
    static {
        NativeUtil.classes3Ini0(183);
    }

    public final ReciteHomeFragment panel;
    /**
     * Despite the field name, this holds a BaseActivity, not a ResultCallback.
     */
    public final BaseActivity callback;
    public PanelResultCallback(ReciteHomeFragment panel,BaseActivity callback){
        this.panel=panel;this.callback=callback;
    }
    @Override
    public native void onResult(boolean success, String message);
}
