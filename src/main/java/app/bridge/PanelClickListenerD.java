/*
 * Click listener holding a single ReciteHomeFragment and handling onClick natively; its structure
 * matches PanelClickListenerB and PanelClickListenerC apart from the initializer argument.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class PanelClickListenerD implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(84);
    }

    public final ReciteHomeFragment panel;
    public PanelClickListenerD(ReciteHomeFragment panel){
        this.panel=panel;
    }
    @Override
    public native void onClick(View v);
}
