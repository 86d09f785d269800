/*
 * When reading the question aloud ends, clears readQuestionContent and resets the question
 * pronunciation icon.
 */
package com.altatro.dict.ui.widget

import callbacks.ResultCallback

class QuestionReadCallback(
  private val view: SylaRioCardView,
) : ResultCallback {
  override fun onResult(success: Boolean, result: String?) {
    view.question.readQuestionContent = false
    view.refreshQuestionPronView(false)
  }
}
