/*
 * Click listener bound to a ReciteHomeFragment; its native onClick has only that fragment and the
 * clicked view to work with.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class PanelClickListenerB implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(584);
    }

    public final ReciteHomeFragment panel;
    public PanelClickListenerB(ReciteHomeFragment panel){
        this.panel=panel;
    }
    @Override
    public native void onClick(View v);
}
