/*
 * Turns a SwipeRefreshLayout refresh into a call to loadBooks on the TtsManager given at
 * construction, one call for each refresh event.
 */
package app.listeners;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PdfRefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
  public final TtsManager holder;
  
  static
  {
    NativeUtil.classes2Ini0(1883);
  }
  
  public PdfRefreshListener(TtsManager holder)
  {
    this.holder = holder;
  }
  
  @Override
  public final void onRefresh() {
      holder.loadBooks();
  }
}
