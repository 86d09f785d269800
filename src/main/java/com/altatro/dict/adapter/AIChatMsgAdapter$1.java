package com.altatro.dict.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;

import card.AIChatMsgListener;

import androidx.core.content.ContextCompat;

public final class AIChatMsgAdapter$1 extends ClickableSpan {
   final MsgItem $item;
   final AIChatMsgAdapter $adapter;
   final BaseViewHolder $holder;
   final SpannableStringBuilder $builder;
   final TextView $textView;

   AIChatMsgAdapter$1(MsgItem item, AIChatMsgAdapter adapter, BaseViewHolder holder, SpannableStringBuilder builder,
         TextView textView) {
      super();
      this.$item = item;
      this.$adapter = adapter;
      this.$holder = holder;
      this.$builder = builder;
      this.$textView = textView;
   }

   @Override
   public void onClick(View widget) {
      if (!this.$item.getMsg().isClickRetry.booleanValue()) {
         this.$item.getMsg().isClickRetry = Boolean.TRUE;
         AIChatMsgListener listener = this.$adapter.getListener();
         if (listener != null) {
            listener.onRetryClicked(this.$holder.getLayoutPosition(), this.$item.getMsg());
         }

         // Recolour the last four characters of the text
         this.$builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.$textView.getContext(), this.$item.getMsg().isClickRetry.booleanValue() ? R.color.retry_clicked : R.color.retry_normal)), this.$textView.getText().length() - 4, this.$textView.getText().length(), 33);
         this.$textView.setText(this.$builder);
      }

   }

   @Override
   public void updateDrawState(TextPaint ds) {
      super.updateDrawState(ds);
      ds.setUnderlineText(false);
   }
}
