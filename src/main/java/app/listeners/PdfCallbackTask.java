/*
 * A Runnable that, when run, calls TtsManager.loadBooksInBackground with the holder and ICallBack
 * captured at construction, so the callback given there is the one passed on.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.pdf.ICallBack;

public final class PdfCallbackTask
  implements Runnable
{
  public final TtsManager holder;
  public final ICallBack callback;
  
  static
  {
    NativeUtil.classes2Ini0(1297);
  }
  
  public PdfCallbackTask(TtsManager holder, ICallBack callback)
  {
    this.holder = holder;
    this.callback = callback;
  }
  
  @Override
  public final void run() {
      TtsManager.loadBooksInBackground(holder, callback);
  }
}
