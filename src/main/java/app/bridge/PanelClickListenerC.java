/*
 * Click listener with the same shape as PanelClickListenerB, one ReciteHomeFragment and a native
 * onClick; only its static initializer argument differs.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class PanelClickListenerC implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(583);
    }

    public final ReciteHomeFragment panel;
    public PanelClickListenerC(ReciteHomeFragment panel){
        this.panel=panel;
    }
    @Override
    public native void onClick(View v);
}
