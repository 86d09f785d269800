/*
 * An ICallBack whose result first stops refreshing on its TtsManager, then sorts and refreshes it,
 * always in that order.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.pdf.ICallBack;

public final class PdfCallback
  implements ICallBack
{
  public final TtsManager holder;
  
  static
  {
    NativeUtil.classes2Ini0(1778);
  }
  
  public PdfCallback(TtsManager holder)
  {
    this.holder = holder;
  }
  
  @Override
  public final void result() {
      TtsManager.stopRefreshing(holder);
      TtsManager.sortAndRefresh(holder);
  }
}
