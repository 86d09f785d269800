/*
 * Hands a tone response for the user's answer to the answer section; failures and null responses
 * are dropped silently.
 */
package com.altatro.dict.ui.widget

import com.altatro.dict.AiWriterBuilder
import callbacks.ResultCallback2

class MyAnswerToneCallback(
  private val section: SylaRioMyAnswerSectionView
) : ResultCallback2<AiWriterBuilder.AiWriterResponse> {

  override fun onResult(success: Boolean, response: AiWriterBuilder.AiWriterResponse?) {
    if (success && response != null) {
      section.refreshMyAnswerTone(response)
    }
  }
}
