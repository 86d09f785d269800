/*
 * Stores an AI helper translation on the card's question and refreshes the helper view, or shows a
 * translate-failed toast.
 */
package com.altatro.dict.ui.widget

import com.altatro.dict.R
import com.altatro.utils.EuUtil
import callbacks.ResultCallback2

class HelperFetchTransCallback(
  private val view: SylaRioCardView,
  private val cnInput: Boolean
) : ResultCallback2<String> {
  override fun onResult(success: Boolean, aiHelperCNTransToneTrans: String?) {
    // The translating flag is cleared on every outcome, success or failure.
    view.question.translating = false
    if (success) {
      // cnInput picks whether the text becomes the Chinese-input tone translation or the essay
      // translation.
      if (cnInput) {
        view.question.aiHelperCNTransToneTrans = aiHelperCNTransToneTrans
      } else {
        view.question.essayTrans = aiHelperCNTransToneTrans
      }
      view.mAiHelperView.refreshHelperView()
    } else {
      EuUtil.showToast(view.curActivity, view.curActivity.getString(R.string.translate_failed))
    }
  }
}
