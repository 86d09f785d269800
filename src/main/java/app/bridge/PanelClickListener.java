/*
 * Click listener over a ReciteHomeFragment plus a boolean fixed at construction, so one native
 * onClick class covers both values of that flag.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class PanelClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(333);
    }

    public final ReciteHomeFragment panel;
    public final boolean flag;
    public PanelClickListener(ReciteHomeFragment panel,boolean flag){
        this.panel=panel;this.flag=flag;
    }
    @Override
    public native void onClick(View v);
}
