/*
 * Routes a finished voice evaluation to the matching part of the card view, comparing type with
 * EvaluateType ordinals.
 */
package com.altatro.dict.ui.widget

import android.text.SpannableStringBuilder
import com.altatro.dict.model.SpeakingQuestionModel
import com.altatro.dict.ui.widget.dialog.SylaRioSentenceVoiceEvalDialog

class EvalResultCallbackImpl(
  private val view: SylaRioCardView
) : SylaRioSentenceVoiceEvalDialog.EvalResultCallback {

  override fun onResult(info: SpannableStringBuilder, position: Int, type: Int) {
    // Chinese-input and tone results are stored on the question before display, while essay
    // results go straight to updateEval; any other type is ignored.
    if (type == SpeakingQuestionModel.EvaluateType.EssayInputCN.ordinal) {
      view.question.essayInputCNEvaluate = info
      view.mAiHelperView.tvCNInputTone.text = view.question.essayInputCNEvaluate
    } else if (type == SpeakingQuestionModel.EvaluateType.Essay.ordinal) {
      view.mAiHelperView.updateEval(info)
    } else if (type == SpeakingQuestionModel.EvaluateType.Tone.ordinal) {
      view.question.toneEvaluate = info
      view.myAnswerView.tvMyAnswerTone?.text = view.question.toneEvaluate
    }
  }
}
