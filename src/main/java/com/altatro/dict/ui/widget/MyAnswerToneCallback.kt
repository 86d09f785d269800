package com.altatro.dict.ui.widget

import com.altatro.dict.AiWriterBuilder
import callbacks.TypedResultCallback

class MyAnswerToneCallback(
  private val section: SylaRioMyAnswerSectionView
) : TypedResultCallback<AiWriterBuilder.AiWriterResponse> {

  override fun onResult(success: Boolean, response: AiWriterBuilder.AiWriterResponse?) {
    if (success && response != null) {
      section.refreshMyAnswerTone(response)
    }
  }
}
