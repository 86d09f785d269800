/*
 * A SignalR Action1 callback with no fields, whose single-argument invoke is a native method.
 */
package app.chat.audio;

import androidx.core.app.NativeUtil;

import com.microsoft.signalr.Action1;

/**
 * SignalR 单参数回调
 */
public final class Action1Adapter implements Action1 {

    static {
        NativeUtil.classes3Ini0(442);
    }

    @Override
    public native void invoke(Object t);
}
