package com.altatro.dict.adapter;

import android.widget.TextView;

import com.altatro.utils.EuUtil;

import callbacks.ResultCallback;

public final class AIChatMsgAdapter$3 implements ResultCallback {
   final TextView $textView;
   final AIChatMsgAdapter $adapter;
   final MsgItem $item;

   AIChatMsgAdapter$3(TextView textView, AIChatMsgAdapter adapter, MsgItem item) {
      this.$textView = textView;
      this.$adapter = adapter;
      this.$item = item;
   }

   @Override
   public void onResult(boolean isOk, String errorMessage) {
      this.$textView.setTextColor(this.$adapter.getNormalColor());
      EuUtil.setStyle(this.$textView, this.$adapter.getNormalColor(), 0);
      this.$item.getMsg().isPlayVoice = Boolean.FALSE;
   }
}
