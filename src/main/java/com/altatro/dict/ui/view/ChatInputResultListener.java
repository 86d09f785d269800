/*
 * Connects the full-screen input dialog back to an AIAnalyseChatView. When the dialog closes, it
 * makes the inline field focusable again and copies edited text into it. The dialog's send action
 * goes through the view's sendInput, the same path as the inline field.
 */
package com.altatro.dict.ui.view;

import android.text.Editable;
import android.widget.EditText;

import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;

import java.util.Objects;

final class ChatInputResultListener implements ChatFullScreenInputDialog.OnInputResultListener {
   private final AIAnalyseChatView view;

   ChatInputResultListener(AIAnalyseChatView view) {
      this.view = view;
   }

   @Override
   public void onDismiss() {
      AIAnalyseChatView.access$getInputEditText$p(this.view).setFocusable(true);
      AIAnalyseChatView.access$getInputEditText$p(this.view).setFocusableInTouchMode(true);
   }

   @Override
   public void onInputResult(String text) {
      Editable current = AIAnalyseChatView.access$getInputEditText$p(this.view).getText();
      // Writes only when the text differs, so unchanged input keeps its caret and does not fire
      // the text watchers.
      if (!Objects.equals(current != null ? current.toString() : null, text)) {
         AIAnalyseChatView.access$getInputEditText$p(this.view).setText(text);
         EditText editText = AIAnalyseChatView.access$getInputEditText$p(this.view);
         CharSequence updated = AIAnalyseChatView.access$getInputEditText$p(this.view).getText();
         editText.setSelection(updated != null ? updated.length() : 0);
      }
   }

   @Override
   public void onSendActionClick() {
      AIAnalyseChatView.access$sendInput(this.view);
   }
}
