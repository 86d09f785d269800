/*
 * A Runnable holding one TtsManager, fixed at construction, for its native run method to act on.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class PdfReloadTask
  implements Runnable
{
  public final TtsManager holder;
  
  static
  {
    NativeUtil.classes2Ini0(1296);
  }
  
  public PdfReloadTask(TtsManager holder)
  {
    this.holder = holder;
  }
  
  @Override
  public final native void run();
}
