/*
 * Passes the answer translation result to the answer view, then resets its translate button and
 * toggle.
 */
package com.altatro.dict.ui.widget

import android.text.TextUtils
import callbacks.ResultCallback2

class MyAnswerTransCallback(
  private val view: SylaRioCardView
) : ResultCallback2<String> {

  override fun onResult(success: Boolean, aiToneTrans: String?) {
    // A null translation is passed as an empty string, and the down-arrow flag below is read only
    // after this call has run.
    view.myAnswerView.updateTransInfo(success, aiToneTrans ?: "")
    view.resetTvTrans(
      show = false,
      isDownVisible = !TextUtils.isEmpty(view.question.aiToneTrans),
      refreshView = view.myAnswerView.btnToneTrans
    )
  }
}
