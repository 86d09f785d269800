/*
 * BaseQuickAdapter item-click listener bound to an AiTranscribeFragment; onItemClick is native and
 * receives the adapter, tapped view and item position.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
   public final AiTranscribeFragment fragment;
   static {
      // Runs once at class initialization, before any click can arrive.
      NativeUtil.classes2Ini0(875);
   }

   public TranscribeItemClickListener2(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
