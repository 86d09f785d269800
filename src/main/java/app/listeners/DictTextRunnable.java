/*
 * Runnable that captures a DirectChatFragment and one string at construction so that the native
 * run can use them later. Both fields are final, so posting it again reuses the same text.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DictTextRunnable implements Runnable {
    
    public final DirectChatFragment target;
    public final String text;
    
    static {
        NativeUtil.classes2Ini0(1238);
    }
    
    public DictTextRunnable(DirectChatFragment target, String text) {
        this.target = target;
        this.text = text;
    }
    
    @Override
    public final native void run();
}
