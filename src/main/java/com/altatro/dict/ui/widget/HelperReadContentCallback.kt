/*
 * When helper read-aloud ends, clears readEssay and resets the helper read button's pronunciation
 * state.
 */
package com.altatro.dict.ui.widget

import callbacks.ResultCallback

class HelperReadContentCallback(
  private val view: SylaRioCardView
) : ResultCallback {
  override fun onResult(success: Boolean, result: String?) {
    view.question.readEssay = false
    view.refreshPronView(view.mAiHelperView.btnHelperRead, false)
  }
}
