/*
 * Receives a ResultCallback result, a success flag and a String value, through a native onResult;
 * the TtsManager holder is its only state.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class PdfStringCallback
  implements ResultCallback
{
  public final TtsManager holder;
  
  static
  {
    NativeUtil.classes2Ini0(1239);
  }
  
  public PdfStringCallback(TtsManager holder)
  {
    this.holder = holder;
  }
  
  @Override
  public final native void onResult(boolean success, String value);
}
