package com.altatro.dict.ui.widget

import android.text.TextUtils
import callbacks.TypedResultCallback

class MyAnswerTransCallback(
  private val view: SylaRioCardView
) : TypedResultCallback<String> {

  override fun onResult(success: Boolean, aiToneTrans: String?) {
    view.myAnswerView.updateTransInfo(success, aiToneTrans ?: "")
    view.resetTvTrans(
      show = false,
      isDownVisible = !TextUtils.isEmpty(view.question.aiToneTrans),
      refreshView = view.myAnswerView.btnToneTrans
    )
  }
}
