package com.altatro.dict.ui.widget

import com.altatro.dict.AiWriterBuilder
import callbacks.TypedResultCallback

class StreamToneCallback(private val view: SylaRioCardView) :
  TypedResultCallback<AiWriterBuilder.AiWriterResponse> {
  override fun onResult(success: Boolean, response: AiWriterBuilder.AiWriterResponse?) {
    if (success && response != null) {
      view.mAiHelperView.updateStreamInfo(response)
    }
  }
}
