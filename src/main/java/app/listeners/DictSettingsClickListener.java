/*
 * Click listener holding a DirectChatFragment in a final field set once by the constructor. Clicks
 * on its view call the native onClick, and while the listener stays attached it keeps the fragment
 * reachable.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DictSettingsClickListener implements View.OnClickListener {
    
    public final DirectChatFragment target;
    
    static {
        NativeUtil.classes2Ini0(1477);
    }
    
    public DictSettingsClickListener(DirectChatFragment target) {
        this.target = target;
    }
    
    @Override
    public final native void onClick(View v);
}
