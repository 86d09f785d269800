/*
 * Click listener pairing a TransWebPluginSettingListActivity with one TextView fixed at
 * construction; the native onClick receives the clicked view and can also reach the stored label.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebPluginSettingListActivity;

public final class TransWebNameClickListener implements View.OnClickListener {
    public final TransWebPluginSettingListActivity activity;
    /**
     * Final, so a listener stays tied to the same TextView even if it is attached to a different
     * view.
     */
    public final TextView label;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(450);
    }
    
    public TransWebNameClickListener(TransWebPluginSettingListActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }
    
    @Override
    public final native void onClick(View view);
}
