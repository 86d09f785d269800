/*
 * Click listener carrying one DirectChatFragment. It has the same shape as the other
 * DirectChatFragment click listeners here, so only the view it is attached to and its native
 * onClick tell them apart.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DictOpenClickListener implements View.OnClickListener {
    
    public final DirectChatFragment target;
    
    static {
        NativeUtil.classes2Ini0(1470);
    }
    
    public DictOpenClickListener(DirectChatFragment target) {
        this.target = target;
    }
    
    @Override
    public final native void onClick(View v);
}
