/*
 * A stateless SignalR Action4 callback whose four-argument invoke is a native method.
 */
package app.chat.audio;

import androidx.core.app.NativeUtil;

import com.microsoft.signalr.Action4;

/**
 * SignalR 四参数回调
 */
public final class Action4Adapter implements Action4 {

    static {
        NativeUtil.classes3Ini0(448);
    }

    @Override
    public native void invoke(Object t, Object u, Object v, Object w);
}
