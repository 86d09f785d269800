/*
 * Receives the translation of the user's Chinese input, stores it and starts streaming tone output
 * into a StreamToneCallback.
 */
package com.altatro.dict.ui.widget

import com.altatro.dict.R
import com.altatro.utils.EuUtil
import callbacks.ResultCallback2

class InputChineseTransCallback(
  private val view: SylaRioCardView
) : ResultCallback2<String> {

  override fun onResult(success: Boolean, inputChineseTrans: String?) {
    view.question.translating = false
    // An empty translation counts as a failure and shows the toast.
    if (success && !inputChineseTrans.isNullOrEmpty()) {
      view.question.inputChineseTrans = inputChineseTrans
      view.startStreamTone(inputChineseTrans, StreamToneCallback(view))
    } else {
      EuUtil.showToast(view.curActivity, view.curActivity.getString(R.string.translate_failed))
    }
  }
}
