/*
 * Runnable carrying a WordActionDialog and a string; onFetchResult passes one to runOnUiThread, so
 * the native run executes on the UI thread.
 */
package app.worddialog;

import androidx.core.app.NativeUtil;

public final class UiRunnable implements java.lang.Runnable {
   public final  WordActionDialog dialog;
   public final  String text;

    static {
        NativeUtil.classes2Ini0(445);
    }

   public UiRunnable(WordActionDialog dialog, String text) {
      this.dialog = dialog;
      this.text = text;
   }

    @Override
    public final native void run();
}
