/*
 * Click listener pairing a TransWebPluginSettingListActivity with one TextView, both fixed at
 * construction; the native onClick gets the clicked view as a parameter and the stored label
 * through the field.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebPluginSettingListActivity;

public final class TransWebLabelClickListener implements View.OnClickListener {
    public final TransWebPluginSettingListActivity activity;
    /**
     * The TextView given to the constructor, which need not be the view passed to onClick.
     */
    public final TextView label;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(1801);
    }
    
    public TransWebLabelClickListener(TransWebPluginSettingListActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }
    
    @Override
    public final native void onClick(View view);
}
