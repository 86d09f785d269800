/*
 * A View click listener bound to one TtsManager at construction; onClick is native, and the holder
 * is its only state.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class PdfButtonClickListener
  implements View.OnClickListener
{
  public final TtsManager holder;
  
  static
  {
    NativeUtil.classes2Ini0(1300);
  }
  
  public PdfButtonClickListener(TtsManager holder)
  {
    this.holder = holder;
  }
  
  @Override
  public final native void onClick(View view);
}
