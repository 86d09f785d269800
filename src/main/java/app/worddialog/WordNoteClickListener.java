/*
 * Click listener that carries a WordActionDialog, a word and a note, the same pair
 * launchAndDismiss takes, for the native onClick to use on each tap.
 */
package app.worddialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordNoteClickListener implements android.view.View.OnClickListener {
   public final  WordActionDialog dialog;
   public final  String word;
   public final  String note;

    static {
        NativeUtil.classes2Ini0(29);
    }

   public WordNoteClickListener(WordActionDialog dialog, String word, String note) {
      this.dialog = dialog;
      this.word = word;
      this.note = note;
   }

    @Override
    public final native void onClick(View view);
}
