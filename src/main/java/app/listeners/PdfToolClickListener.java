package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Separate click listener on the same holder type; onClick is native.
 */
public final class PdfToolClickListener
  implements View.OnClickListener
{
  public final BookShelfFragment holder;
  
  static
  {
    NativeUtil.classes2Ini0(1301);
  }
  
  public PdfToolClickListener(BookShelfFragment holder)
  {
    this.holder = holder;
  }
  
  @Override
  public final native void onClick(View view);
}
