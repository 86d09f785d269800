package com.altatro.dict.adapter;

import android.widget.TextView;

import com.altatro.daily.media.PlayerStateCallback;
import com.altatro.utils.EuUtil;

public final class AIChatMsgAdapter$2 implements PlayerStateCallback {
   final TextView $textView;
   final AIChatMsgAdapter $adapter;
   final MsgItem $item;

   AIChatMsgAdapter$2(TextView textView, AIChatMsgAdapter adapter, MsgItem item) {
      this.$textView = textView;
      this.$adapter = adapter;
      this.$item = item;
   }

   @Override
   public void onError(Exception e) {
   }

   @Override
   public void progressChanged(int currentPosition, int duration) {
   }

   @Override
   public void onAudioComplete() {
      this.$textView.setTextColor(this.$adapter.getNormalColor());
      EuUtil.setStyle(this.$textView, this.$adapter.getNormalColor(), 0);
      this.$item.getMsg().isPlayVoice = Boolean.FALSE;
   }
}
