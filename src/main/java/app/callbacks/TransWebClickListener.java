/*
 * Click listener bound to a TransWebPluginSettingDetailActivity; the native onClick has only that
 * activity as captured state, fixed when the listener is built.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebPluginSettingDetailActivity;

public final class TransWebClickListener implements View.OnClickListener {
    public final TransWebPluginSettingDetailActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(753);
    }
    
    public TransWebClickListener(TransWebPluginSettingDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void onClick(View view);
}
