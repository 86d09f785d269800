/*
 * Click listener that takes a snapshot of a WordActionDialog and six strings when it is built, so
 * that the native onClick works with the values from construction time and not with later state.
 */
package app.worddialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ShareClickListener implements android.view.View.OnClickListener {
   public final  WordActionDialog dialog;
   public final  String word;
   public final  String pronunciation;
   public final  String meaning;
   public final  String example;
   public final  String source;
   public final  String extra;

    static {
        NativeUtil.classes2Ini0(443);
    }

   /**
    * Arguments are stored in the order given, and any of the strings may be null because the
    * constructor does not check them.
    */
   public ShareClickListener(WordActionDialog dialog, String word, String pronunciation, String meaning, String example, String source, String extra) {
      this.dialog = dialog;
      this.word = word;
      this.pronunciation = pronunciation;
      this.meaning = meaning;
      this.example = example;
      this.source = source;
      this.extra = extra;
   }

    @Override
    public final native void onClick(View view);
}
