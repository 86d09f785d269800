/*
 * Click listener with no state whose onClick is native; the static block runs once when the class
 * is initialized.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class CardPanelClickSink implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(47);
    }

    @Override
    public final native void onClick(View view);
}
