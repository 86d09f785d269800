/*
 * Click listener that pairs a WordActionDialog with an InputCallback; both are set in the
 * constructor and passed through these fields to the native onClick on each tap.
 */
package app.worddialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class SecondCallbackClickListener implements android.view.View.OnClickListener {
   public final  WordActionDialog dialog;
   public final  WordActionDialog.InputCallback callback;

    static {
        NativeUtil.classes2Ini0(444);
    }

   public SecondCallbackClickListener(WordActionDialog dialog, WordActionDialog.InputCallback callback) {
      this.dialog = dialog;
      this.callback = callback;
   }

    @Override
    public final native void onClick(View view);
}
