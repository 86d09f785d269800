/*
 * ResultCallback bound to a DirectChatFragment. onResult receives a boolean flag and a text and
 * returns nothing, so any outcome reaches the fragment only through the side effects of the native
 * body.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

import callbacks.ResultCallback;

public final class DictResultCallback implements ResultCallback {
    
    public final DirectChatFragment target;
    
    static {
        NativeUtil.classes2Ini0(1488);
    }
    
    public DictResultCallback(DirectChatFragment target) {
        this.target = target;
    }
    
    @Override
    public final native void onResult(boolean flag, String text);
}
