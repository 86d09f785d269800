/*
 * Adapts BaseQuickAdapter item clicks to TtsManager.onBookItemClick, forwarding the adapter,
 * clicked view and position unchanged, together with the TtsManager captured at construction.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PdfItemClickListener
  implements BaseQuickAdapter.OnItemClickListener
{
  public final TtsManager holder;
  
  static
  {
    NativeUtil.classes2Ini0(1294);
  }
  
  public PdfItemClickListener(TtsManager holder)
  {
    this.holder = holder;
  }
  
  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      TtsManager.onBookItemClick(holder, adapter, view, position);
  }
}
