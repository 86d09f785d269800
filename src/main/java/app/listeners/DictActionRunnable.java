/*
 * Runnable holding one DirectChatFragment that is fixed at construction. Its run body is native,
 * and it can be posted or called directly like any Runnable.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DictActionRunnable implements Runnable {
    
    public final DirectChatFragment target;
    
    static {
        // Runs once when the class is initialized, before run can be invoked.
        NativeUtil.classes2Ini0(1670);
    }
    
    public DictActionRunnable(DirectChatFragment target) {
        this.target = target;
    }
    
    @Override
    public final native void run();
}
