/*
 * Result listener pairing a WordActionDialog with a word; the native onResult receives a success
 * flag and a result string, the same shape onFetchResult accepts.
 */
package app.worddialog;

import androidx.core.app.NativeUtil;

public final class WordResultCallback implements callbacks.ResultCallback {
   public final  WordActionDialog dialog;
   public final  String word;

    static {
        NativeUtil.classes2Ini0(460);
    }

   public WordResultCallback(WordActionDialog dialog, String word) {
      this.dialog = dialog;
      this.word = word;
   }

    @Override
    public final native void onResult(boolean success, String result);
}
