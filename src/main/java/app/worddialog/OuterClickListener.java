/*
 * View click listener holding a single WordActionDialog, fixed at construction and read by the
 * native onClick on each tap.
 */
package app.worddialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class OuterClickListener implements android.view.View.OnClickListener {
   public final  WordActionDialog dialog;

    static {
        NativeUtil.classes2Ini0(458);
    }

   public OuterClickListener(WordActionDialog dialog) { this.dialog = dialog; }

    @Override
    public final native void onClick(View view);
}
