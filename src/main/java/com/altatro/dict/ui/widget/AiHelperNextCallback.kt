/*
 * Moves the AI helper to its next essay on any result, successful or not.
 */
package com.altatro.dict.ui.widget

import callbacks.ResultCallback

class AiHelperNextCallback(
  private val view: SylaRioCardView
) : ResultCallback {

  override fun onResult(success: Boolean, result: String?) {
    view.mAiHelperView.nextEssay()
  }
}
