/*
 * View click listener that carries a WordActionDialog and one string, both fixed at construction,
 * for the native onClick to use on each tap.
 */
package app.worddialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class TextClickListener implements android.view.View.OnClickListener {
   public final  WordActionDialog dialog;
   public final  String text;

    static {
        NativeUtil.classes2Ini0(741);
    }

   public TextClickListener(WordActionDialog dialog, String text) {
      this.dialog = dialog;
      this.text = text;
   }

    @Override
    public final native void onClick(View view);
}
