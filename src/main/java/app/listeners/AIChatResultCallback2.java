/*
 * ResultCallback2 bound to an AIChatFragment and a boolean flag, both fixed at construction. The
 * native onResult receives a success boolean and an Object, and the stored flag is available to it
 * as well.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import callbacks.ResultCallback2;

public final class AIChatResultCallback2 implements ResultCallback2 {

    public final AIChatFragment fragment;
    public final boolean flag;

    static {
        NativeUtil.classes2Ini0(1612);
    }

    public AIChatResultCallback2(AIChatFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public final native void onResult(boolean success, Object object);
}
