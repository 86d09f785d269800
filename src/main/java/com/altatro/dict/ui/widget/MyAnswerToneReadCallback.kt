/*
 * When the answer's tone read-aloud ends, clears readTone and resets the tone read button.
 */
package com.altatro.dict.ui.widget

import callbacks.ResultCallback

class MyAnswerToneReadCallback(
  private val view: SylaRioCardView,

  ) : ResultCallback {
  override fun onResult(success: Boolean, result: String?) {
    view.question.readTone = false
    view.refreshPronView(view.myAnswerView.btnToneRead, false)
  }
}
