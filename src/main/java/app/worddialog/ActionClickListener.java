/*
 * Click listener that keeps a WordActionDialog, its ExplainCallback and four strings in final
 * fields, all set once in the constructor, so that the native onClick can read them on each tap of
 * the view.
 */
package app.worddialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ActionClickListener implements android.view.View.OnClickListener {
   public final  WordActionDialog dialog;
   public final  WordActionDialog.ExplainCallback callback;
   public final  String word;
   public final  String text;
   public final  String meaning;
   public final  String source;

    static {
        // Runs once when the class loads, before any constructor or onClick call on this type.
        NativeUtil.classes2Ini0(803);
    }

   public ActionClickListener(WordActionDialog dialog, WordActionDialog.ExplainCallback callback, String word, String text, String meaning, String source) {
      this.dialog = dialog;
      this.callback = callback;
      this.word = word;
      this.text = text;
      this.meaning = meaning;
      this.source = source;
   }

    @Override
    public final native void onClick(View view);
}
