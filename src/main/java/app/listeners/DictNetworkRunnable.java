/*
 * Runnable that bundles a DirectChatFragment, a text and a flag, all fixed at construction. The
 * native run can therefore execute later, on whatever thread it is posted to, with those exact
 * values.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DictNetworkRunnable implements Runnable {
    
    public final DirectChatFragment target;
    public final String text;
    public final boolean enabled;
    
    static {
        NativeUtil.classes2Ini0(1463);
    }
    
    public DictNetworkRunnable(DirectChatFragment target, String text, boolean enabled) {
        this.target = target;
        this.text = text;
        this.enabled = enabled;
    }
    
    @Override
    public final native void run();
}
