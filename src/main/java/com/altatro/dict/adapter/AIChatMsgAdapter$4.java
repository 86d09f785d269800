package com.altatro.dict.adapter;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.altatro.dict.R;

import app.chat.base.AnimationState;

public final class AIChatMsgAdapter$4 implements Runnable {
   final TextView $textView;
   final AIChatMsgAdapter $adapter;
   final AnimationState.DotsAnimation $animation;
   final Handler $handler;

   AIChatMsgAdapter$4(TextView textView, AIChatMsgAdapter adapter, AnimationState.DotsAnimation animation,
         Handler handler) {
      this.$textView = textView;
      this.$adapter = adapter;
      this.$animation = animation;
      this.$handler = handler;
   }

   @Override
   public void run() {
      TextView textView = this.$textView;
      Context context = AIChatMsgAdapter.getAdapterContext(this.$adapter);
      AnimationState.DotsAnimation animation = this.$animation;
      animation.frame++;
      // Cycle through four loading frames
      int frame = animation.frame % 4;
      String text = context.getString(frame != 0 ? (frame != 1 ? (frame != 2 ? R.string.chat_loading_4 : R.string.chat_loading_3) : R.string.chat_loading_2) : R.string.chat_loading_1);

      textView.setText(text);
      if (((MsgItem) AIChatMsgAdapter.getAdapterData(this.$adapter).get(AIChatMsgAdapter.getAdapterData(this.$adapter).size() - 1)).getType() == 5) {
         this.$handler.postDelayed(this, 500L);
      }

   }
}
