/*
 * ResultCallback holding a ReciteHomeFragment and a BaseActivity; each call to the native onResult
 * brings a success flag and a result string, while the two objects stay fixed from construction,
 * so a different target needs a new instance.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

import callbacks.ResultCallback;

public final class HostResultCallback implements ResultCallback {
    public final ReciteHomeFragment host;
    public final BaseActivity dictActivity;

    static {
        NativeUtil.classes3Ini0(455);
    }

    public HostResultCallback(ReciteHomeFragment host, BaseActivity dictActivity) {
        this.host = host;
        this.dictActivity = dictActivity;
    }

    @Override
    public final native void onResult(boolean success, String result);

}
