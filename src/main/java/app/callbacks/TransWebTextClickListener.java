/*
 * Click listener pairing a TransWebPluginSettingListActivity with a TextView, both fixed at
 * construction; the native onClick gets the clicked view as a parameter and the label through the
 * field.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebPluginSettingListActivity;

public final class TransWebTextClickListener implements View.OnClickListener {
    public final TransWebPluginSettingListActivity activity;
    /**
     * The TextView chosen at construction; it may differ from the view that was actually clicked.
     */
    public final TextView label;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(1787);
    }
    
    public TransWebTextClickListener(TransWebPluginSettingListActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }
    
    @Override
    public final native void onClick(View view);
}
