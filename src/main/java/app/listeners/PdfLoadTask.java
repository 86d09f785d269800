/*
 * A Runnable that, when run, hands a List, a Set and an ICallBack to TtsManager.applyLoadedBooks
 * for its holder.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.pdf.ICallBack;

import java.util.List;
import java.util.Set;

public final class PdfLoadTask
  implements Runnable
{
  public final TtsManager holder;
  public final List list;
  public final Set set;
  public final ICallBack callback;
  
  static
  {
    NativeUtil.classes2Ini0(1885);
  }
  
  public PdfLoadTask(TtsManager holder, List list, Set set, ICallBack callback)
  {
    this.holder = holder;
    // The list and set references are stored as passed, not copied, so changes the caller makes
    // before run executes are seen by applyLoadedBooks.
    this.list = list;
    this.set = set;
    this.callback = callback;
  }
  
  @Override
  public final void run() {
      TtsManager.applyLoadedBooks(holder, list, set, callback);
  }
}
