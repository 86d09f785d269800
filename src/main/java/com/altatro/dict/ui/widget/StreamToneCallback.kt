/*
 * Forwards each successful streamed tone response to the AI helper view; failed or null responses
 * are ignored.
 */
package com.altatro.dict.ui.widget

import com.altatro.dict.AiWriterBuilder
import callbacks.ResultCallback2

class StreamToneCallback(private val view: SylaRioCardView) :
  ResultCallback2<AiWriterBuilder.AiWriterResponse> {
  override fun onResult(success: Boolean, response: AiWriterBuilder.AiWriterResponse?) {
    if (success && response != null) {
      view.mAiHelperView.updateStreamInfo(response)
    }
  }
}
