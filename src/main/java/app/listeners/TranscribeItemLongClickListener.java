/*
 * BaseQuickAdapter long-press listener holding an AiTranscribeFragment; the native onItemLongClick
 * gets adapter, view and position and returns a boolean.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
   public final AiTranscribeFragment fragment;
   static {
      // Class initializer, run once before the first instance is created.
      NativeUtil.classes2Ini0(1146);
   }

   public TranscribeItemLongClickListener(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
}
