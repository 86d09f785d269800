/*
 * Click listener that binds one WordActionDialog to one ActionCallback; both are fixed at
 * construction and reach the native onClick through these fields on every tap.
 */
package app.worddialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class CallbackClickListener implements android.view.View.OnClickListener {
   public final  WordActionDialog dialog;
   public final  WordActionDialog.ActionCallback callback;

    static {
        NativeUtil.classes2Ini0(457);
    }

   public CallbackClickListener(WordActionDialog dialog, WordActionDialog.ActionCallback callback) {
      this.dialog = dialog;
      this.callback = callback;
   }

    @Override
    public final native void onClick(View view);
}
