/*
 * Click listener tied to one PagedOverlayView, which is set once in the constructor and read by
 * the native onClick.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class CardPanelDismissListener implements View.OnClickListener {
    public final PagedOverlayView panel;

    static {
        NativeUtil.classes3Ini0(50);
    }

    public CardPanelDismissListener(PagedOverlayView panel) {
        this.panel = panel;
    }

    @Override
    public final native void onClick(View view);
}
