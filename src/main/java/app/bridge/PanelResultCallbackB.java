/*
 * ResultCallback with the same fragment and BaseActivity fields as PanelResultCallback, delivering
 * success and message to a native onResult; only the static initializer argument tells the two
 * apart.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

import callbacks.ResultCallback;

public final class PanelResultCallbackB implements ResultCallback {
    static {
        NativeUtil.classes3Ini0(591);
    }

    public final ReciteHomeFragment panel;
    public final BaseActivity callback;
    public PanelResultCallbackB(ReciteHomeFragment panel,BaseActivity callback){
        this.panel=panel;this.callback=callback;
    }
    @Override
    public native void onResult(boolean success, String message);
}
