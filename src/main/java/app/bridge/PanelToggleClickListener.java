/*
 * Click listener over a ReciteHomeFragment and a boolean fixed at construction; the native onClick
 * sees the clicked view, the fragment and that flag.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class PanelToggleClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(670);
    }

    public final ReciteHomeFragment panel;
    public final boolean flag;
    public PanelToggleClickListener(ReciteHomeFragment panel,boolean flag){
        this.panel=panel;this.flag=flag;
    }
    @Override
    public native void onClick(View v);
}
