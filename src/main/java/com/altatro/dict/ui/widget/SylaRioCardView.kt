package com.altatro.dict.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.ui.HostCheck
import com.altatro.dict.R
import com.altatro.dict.model.SpeakingQuestionModel
import com.altatro.utils.EuUtil

/** The speaking-exercise card: the question, the user's answer and the AI helper. */
class SylaRioCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_sylario_card, this, true)
    }

    lateinit var question: SpeakingQuestionModel
    val btnQuestionRead: TextView = findViewById<TextView>(R.id.btn_question_read)!!
    val myAnswerView: SylaRioMyAnswerSectionView = findViewById<SylaRioMyAnswerSectionView>(R.id.my_answer_view)!!
    val mAiHelperView: SylaRioAIHelperSectionView = findViewById<SylaRioAIHelperSectionView>(R.id.ai_helper_view)!!

    val curActivity: Activity
        get() = HostCheck.findActivity(this)

    fun refreshPronView(pronView: TextView?, isPlaying: Boolean) {
        if (pronView == null) return
        val color = EuUtil.getAttrColor(context, if (isPlaying) R.attr.pron_active_color else R.attr.pron_normal_color)
        EuUtil.setDrawableTint(pronView, color, 0)
        pronView.setTextColor(color)
    }

    fun refreshQuestionPronView(isPlaying: Boolean) {
        refreshPronView(btnQuestionRead, isPlaying)
    }

    /** Sets a translate button: loading, or on/off by whether the translation shows. */
    fun resetTvTrans(show: Boolean, isDownVisible: Boolean, refreshView: TextView?) {
        refreshView ?: return
        if (show) {
            refreshView.setText(R.string.ai_helper_trans_loading)
            return
        }
        refreshView.setText(if (isDownVisible) R.string.ai_helper_trans_on else R.string.ai_helper_trans_off)
        EuUtil.setItemStyleSimple(
            refreshView,
            ContextCompat.getDrawable(context, if (isDownVisible) R.drawable.ic_ai_helper_trans_on else R.drawable.ic_ai_helper_trans_off),
            14, 2, 0
        )
    }

    interface ActionCallback {
        fun onAnswer()

        fun startVoiceInput()

        fun showPurchase()
    }
}
