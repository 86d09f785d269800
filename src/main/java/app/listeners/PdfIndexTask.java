/*
 * A Runnable pairing a TtsManager with an int index, both final, for the native run method to use.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class PdfIndexTask
  implements Runnable
{
  public final TtsManager holder;
  public final int index;
  
  static
  {
    NativeUtil.classes2Ini0(1292);
  }
  
  public PdfIndexTask(TtsManager holder, int index)
  {
    this.holder = holder;
    this.index = index;
  }
  
  @Override
  public final native void run();
}
