package com.altatro.dict.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import callbacks.ResultCallback
import callbacks.ResultCallback2
import app.codec.DecoderFacade
import app.codec.BaseCallback
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.DictApiClient
import com.altatro.dict.R
import com.altatro.dict.model.SpeakingQuestionModel
import com.altatro.utils.EuUtil
import kotlin.math.max
import app.media.AppExecutors
import androidx.core.content.ContextCompat
import app.ui.HostCheck

/**
 * Inflates the AI helper layout into itself and drives it from a SpeakingQuestionModel. The model
 * holds the essay, translation and streaming state. Buttons forward user actions through
 * actionCallback, and the host pushes results back through getEssay, updateEval and
 * updateStreamInfo.
 */
class SylaRioAIHelperSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    lateinit var tvTitle: TextView
    lateinit var btnHelperTrans: TextView
    lateinit var btnHelperRead: TextView
    lateinit var tvUseChinese: TextView
    lateinit var tvHelperMsg: SelectableActionMenuTextView
    lateinit var tvMsgTrans: SelectableActionMenuTextView
    lateinit var btnHelperSentenceVoiceEval: TextView
    var actionCallback: ActionCallback? = null
    var nextEssayCallback: ResultCallback? = null

    /**
     * Must be set through setQuestion or restoreUIState before any click handler or refresh runs,
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var questionModel:SpeakingQuestionModel
    lateinit var tvCNInputTone: SelectableActionMenuTextView
    lateinit var tvCNInput:TextView


    /**
     * The layout is attached to this view so initViews can find its children, and initViews must
     * run before initEvent because the listeners are set on the fields it fills.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_speaking_exam_ai_helper_section, this, true)
        initViews()
        initEvent()
    }

    private fun initEvent(){

        btnHelperTrans.setOnClickListener {
            // While an essay or Chinese tone result is still streaming, translation taps are
            // ignored.
            if(questionModel.isStreamOutput){
                return@setOnClickListener
            }

            // In Chinese mode a translation of the tone text is requested only if the model has
            // none yet; isCN is passed as true.
            if (questionModel.descriptionByCN) {
                if(!questionModel.hasAIHelperTrans()){
                    refreshHelperView(true)
                    actionCallback?.onFetchTrans(questionModel.aiHelperCNTransTone?:"",true)
                }

            } else {
                // Comparing the button label with the loading string stops a second tap from
                // firing another onFetchTrans while the first request is pending, since
                // refreshHelperView(true) sets that label.
                if(questionModel.essayTrans.isNullOrEmpty() && btnHelperTrans.text != context.getString(R.string.ai_helper_trans_loading)){
                    refreshHelperView(true)
                    actionCallback?.onFetchTrans(questionModel.essay?:"",false)
                }
            }
        }
        btnHelperRead.setOnClickListener {
            if(questionModel.isStreamOutput){
                return@setOnClickListener
            }

            if (questionModel.essay.isNullOrEmpty()) {
                return@setOnClickListener
            }
            readContent()
        }

        tvUseChinese.setOnClickListener {
            actionCallback?.onUseChineseInput()
        }

        btnHelperSentenceVoiceEval.setOnClickListener {
            actionCallback?.onVoiceEval()
        }
    }

    /**
     * Rebuilds every part of the section from questionModel inside a posted runnable, so it may be
     * called from any thread; showLoading only changes the translate button label.
     */
    fun refreshHelperView(showLoading:Boolean=false) {
        AppExecutors.mainHandler.post {
            // 切换中英文描述
            val tvcbHowToPass = findViewById<View>(R.id.btn_switch_language)
            // The language switch appears only once Chinese input exists; INVISIBLE keeps its
            // space in the layout.
            tvcbHowToPass?.visibility =
                if (questionModel.inputChinese.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            tvcbHowToPass?.setOnClickListener {
                questionModel.descriptionByCN = !questionModel.descriptionByCN
                refreshHelperView()
            }

            //更新UI
            if (questionModel.descriptionByCN) {
                tvCNInput.text = questionModel.inputChinese
                // Once an evaluation exists it takes precedence over the tone text in Chinese
                // mode.
                if(questionModel.essayInputCNEvaluate==null){
                    tvCNInputTone.text = questionModel.aiHelperCNTransTone
                }else{
                    tvCNInputTone.text = questionModel.essayInputCNEvaluate
                }

                tvCNInput.visibility = View.VISIBLE
                tvHelperMsg.visibility = View.GONE
                tvCNInputTone.visibility = View.VISIBLE
                tvMsgTrans.text = questionModel.aiHelperCNTransToneTrans
            } else {
                tvCNInputTone.visibility = View.GONE
                tvCNInput.visibility = View.GONE
                tvHelperMsg.visibility = View.VISIBLE
                // Without an evaluation span, the helper text is shown through EuUtil with
                // nextEssayCallback attached; otherwise the evaluation span replaces it.
                if(questionModel.essayEvaluate==null){
                    EuUtil.setTextWithCallback(
                        tvHelperMsg,
                        questionModel.aiHelperDisplay,
                        nextEssayCallback
                    )
                }else{
                    tvHelperMsg.text = questionModel.essayEvaluate
                }
                tvMsgTrans.text = questionModel.essayTrans
            }

            // Computed once and used both for the translate button label and for showing
            // tvMsgTrans.
            val isTranslated = questionModel.hasAIHelperTrans()
            if(questionModel.descriptionByCN){
                // In Chinese mode the three action buttons stay hidden until the streamed tone
                // result is marked finished.
                btnHelperTrans.visibility = if(questionModel.aiHelperCNTransToneFinished)View.VISIBLE else View.INVISIBLE
                btnHelperRead.visibility  = if(questionModel.aiHelperCNTransToneFinished)View.VISIBLE else View.INVISIBLE
                btnHelperSentenceVoiceEval.visibility = if(questionModel.aiHelperCNTransToneFinished)View.VISIBLE else View.INVISIBLE
                tvUseChinese.visibility = View.VISIBLE
            }else{
                btnHelperTrans.visibility = View.VISIBLE
                btnHelperRead.visibility  = View.VISIBLE
                btnHelperSentenceVoiceEval.visibility = View.VISIBLE
                // In English mode the use-Chinese entry shows only while no Chinese input exists;
                // in Chinese mode it is always shown, and its label below switches from use to
                // edit.
                if(questionModel.inputChinese.isNullOrEmpty()){
                    tvUseChinese.visibility = View.VISIBLE
                }else{
                    tvUseChinese.visibility = View.GONE
                }
            }

            resetTvTrans(showLoading,isTranslated,btnHelperTrans)

            //update the trans section
            tvMsgTrans.visibility = if (isTranslated) View.VISIBLE else View.GONE
            tvUseChinese.text = context.getString(if(questionModel.inputChinese.isNullOrEmpty()) R.string.ai_helper_use_chinese else R.string.ai_helper_edit_chinese)

            //update title
            val showChinese = questionModel.descriptionByCN
            tvTitle.text = context.getString(if (showChinese) R.string.ai_helper_title_cn else R.string.ai_helper_title_en)
        }
    }

    /**
     * Sets the translate button to the loading label, or to the on or off label with the matching
     * icon; a null view returns at once.
     */
    private fun resetTvTrans(showLoading:Boolean,isTranslated:Boolean,tvTrans:TextView?){
        tvTrans?: return
        // Posted again, so when called from refreshHelperView's runnable it runs in a later
        // main-loop message, after the rest of that refresh.
        AppExecutors.mainHandler.post {
            if (showLoading) {
                tvTrans?.setText(R.string.ai_helper_trans_loading)
            } else {
                //更新翻译按钮状态
                tvTrans?.setText(if (isTranslated) R.string.ai_helper_trans_on else R.string.ai_helper_trans_off)
                EuUtil.setItemStyleSimple(
                    tvTrans,
                    ContextCompat.getDrawable(
                        context,
                        if (isTranslated) R.drawable.ic_ai_helper_trans_on else R.drawable.ic_ai_helper_trans_off
                    ),
                    14,
                    2,
                    0
                )
            }
        }

    }

    /**
     * Returns true when it dismissed something: it checks the three selectable text views in order
     * and clears focus on only the first one that is focused with its action menu showing.
     */
    fun closeActionMenu():Boolean{
        if(tvHelperMsg.isShowingActionMenu && tvHelperMsg.isFocused){
            tvHelperMsg.clearFocus()
            return true
        }else if(tvMsgTrans.isShowingActionMenu && tvMsgTrans.isFocused){
            tvMsgTrans.clearFocus()
            return true
        }else if(tvCNInputTone.isShowingActionMenu && tvCNInputTone.isFocused){
            tvCNInputTone.clearFocus()
            return true
        }
        return false
    }
    /**
     * 获取 AI Helper 显示内容的 Span
     */
    fun getAiHelperDisplayEvalSpan(
        builder: SpannableStringBuilder,
        clickCallback: ResultCallback2<Any>
    ): SpannableStringBuilder {
        // Mutates the caller's builder by appending the decoded tip text and making it clickable,
        // then returns that same builder.
        builder.run {
            val tipStr = DecoderFacade.decode(byteArrayOf(), byteArrayOf())
            val start = length
            append(tipStr)
            // The span starts one character after the appended text begins; e.g. a 40-character
            // builder plus a 6-character tip gets a span over 41 to 46, leaving index 40
            // unclickable.
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The click reports success with empty data; updateEval turns it into a
                        // request for the next essay.
                        clickCallback.onResult(true, "")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.linkColor  // 让可点击的部分使用默认的链接颜色
                        ds.isUnderlineText = false  // 去掉下划线
                    }
                },
                start + 1,
                length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * isNext and lastLineCount pad the loading placeholder so the message area keeps the previous
     * essay's height.
     */
    fun getEssay(isNext: Boolean = false, lastLineCount:Int=1) {
        // No essay is fetched while a translation is running.
        if(questionModel.translating){
            return
        }
        tvHelperMsg.visibility = View.VISIBLE
        val info = String.format(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), context.getString(R.string.ai_helper_essay_loading))
        tvHelperMsg.text = info
        // With lastLineCount 4 the loop runs 1..3 and appends three newlines, so the placeholder
        // spans four lines; a count of 1 or less adds nothing.
        if(isNext && lastLineCount>1){
            for (i in 1..lastLineCount-1){
                tvHelperMsg.append("\n")
            }
        }

        //reset the translate button
        resetTvTrans(false,false,btnHelperTrans)

        // The activity is captured before the request so both callbacks can drop results once it
        // is gone; in that case isStreamOutput is not reset here.
        val activity = HostCheck.findActivity(this)
        EuUtil.hideSoftInput(activity)
        // Blocks the translate and read actions until the response arrives.
        questionModel.isStreamOutput = true
        val t = System.currentTimeMillis()
        // Requests by question Id and the current essayIndex; the index advances only after a
        // non-null result.
        DictApiClient.getInstance().fetchWithCount(questionModel.Id,questionModel.essayIndex, object : BaseCallback<String> {
            override fun onFailure(errorCode: Int, t: Exception?) {
                if(HostCheck.isActivityAlive(activity)){
                    questionModel.isStreamOutput = false
                    actionCallback?.onGetEssayError()
                }
            }

            override fun onResult(result: String?) {
                if(HostCheck.isActivityAlive(activity)){
                    questionModel.isStreamOutput = false
                    if (result != null) {
                        // Keeps the loading text up for at least 300 ms: a reply after 120 ms
                        // waits 180 ms, while a reply after 500 ms gives max(-200, 0) = 0 and
                        // shows at once.
                        val delay = max(300L - (System.currentTimeMillis() - t), 0L)
                        AppExecutors.mainHandler.postDelayed({
                            questionModel.essay = result.trim()
                            // The next fetch therefore asks for the following essay.
                            questionModel.essayIndex++
                            tvHelperMsg.text = questionModel.aiHelperDisplay
                            // Replaces the plain text set just above with the version wired to
                            // nextEssayCallback.
                            EuUtil.setTextWithCallback(
                                tvHelperMsg,
                                questionModel.aiHelperDisplay,
                                nextEssayCallback
                            )
                            // Shows the essay action row again, which nextEssay hid.
                            findViewById<View>(R.id.layout_essay_actions)?.visibility = View.VISIBLE
                        }, delay)
                    } else {
                        // A null result is reported the same way as a failure.
                        actionCallback?.onGetEssayError()
                    }
                }

            }
        })
    }

    /**
     * Reads the line count before the text is replaced, so getEssay can pad the placeholder to the
     * same height.
     */
    fun nextEssay(){
        val lastLineCount = tvHelperMsg.lineCount
        //hide the trans section
        questionModel.essayTrans = ""
        tvMsgTrans.text =questionModel.essayTrans
        tvMsgTrans.visibility = View.GONE

        // INVISIBLE rather than GONE keeps the row's space while the next essay loads.
        findViewById<View>(R.id.layout_essay_actions)?.visibility = View.INVISIBLE
        getEssay(true,lastLineCount)
    }

    /**
     * Repeats the read button's guards because the host may call it directly.
     */
    fun readContent() {
        if(questionModel.isStreamOutput){
            return
        }
        if (questionModel.essay.isNullOrEmpty()) {
            return
        }
        questionModel.readTone = false
        questionModel.readQuestionContent = false
        // Chinese mode reads the tone text and English mode reads the essay, but a non-empty essay
        // is required in both modes.
        val content = if (questionModel.descriptionByCN) {
            questionModel.aiHelperCNTransTone
        } else {
            questionModel.essay
        }
        actionCallback?.onReadContent(content!!)
    }

    /**
     * Clears the Chinese-side results and marks them unfinished, so the next refresh in Chinese
     * mode hides the action buttons again.
     */
    fun resetCNInputContent() {
        questionModel.aiHelperCNTransTone = ""
        questionModel.aiHelperCNTransToneTrans = ""
        questionModel.essayInputCNEvaluate = null
        questionModel.aiHelperCNTransToneFinished = false
        tvCNInputTone.text = ""
        tvHelperMsg.text = ""
        tvHelperMsg.visibility =View.GONE
    }

    /**
     * Only clears the views; the model keeps its essay and translation.
     */
    fun resetUI() {
        tvHelperMsg.text = ""
        tvMsgTrans.text = ""
        tvMsgTrans.visibility = View.GONE
    }

    fun restoreUIState(questionModel: SpeakingQuestionModel) {
        // When enableBtnHelper is set the whole section is hidden and the model is not installed;
        // otherwise the model is stored and the views are rebuilt from it.
        if(questionModel.enableBtnHelper){
            visibility = View.GONE
        }else{
            visibility = View.VISIBLE
            setQuestion(questionModel)
            EuUtil.setTextWithCallback(
                tvHelperMsg,
                this.questionModel.aiHelperDisplay,
                nextEssayCallback
            )

            // The message view shows only once an essay exists.
            tvHelperMsg.visibility = if (this.questionModel.essay.isNullOrEmpty().not()) View.VISIBLE else View.GONE

            if (!this.questionModel.essayTrans.isNullOrEmpty()) {
                tvMsgTrans.text = this.questionModel.essayTrans
                tvMsgTrans.visibility = View.VISIBLE
            }else{
                tvMsgTrans.text = ""
                tvMsgTrans.visibility = View.GONE
            }

            // Runs last and posted, so where its visibilities overlap the ones set above, its
            // values win.
            refreshHelperView()
        }
    }

    fun setQuestion(questionModel: SpeakingQuestionModel) {
        this.questionModel = questionModel
    }

    /**
     * Stores the evaluation span and shows it. Tapping its tip moves to the next essay and clears
     * essayEvaluate, so later refreshes show aiHelperDisplay again.
     */
    fun updateEval(builder: SpannableStringBuilder) {
        questionModel.essayEvaluate = getAiHelperDisplayEvalSpan(builder, object :
            ResultCallback2<Any> {
            override fun onResult(isSuccess: Boolean, data: Any?) {
                this@SylaRioAIHelperSectionView.nextEssay()
                questionModel.essayEvaluate = null
            }
        })
        tvHelperMsg.text = questionModel.essayEvaluate
    }

    /**
     * Handles streamed Chinese tone output: partial chunks are appended to aiHelperCNTransTone and
     * shown with a decoded suffix, and the final message ends the stream.
     */
    fun updateStreamInfo(it: AiWriterBuilder.AiWriterResponse) {
        // The final result replaces the accumulated text instead of appending to it; e.g. chunks
        // "A" and "B" show "AB", then final "AB" is stored as is.
        if (it.isFinal) {
            questionModel.aiHelperCNTransTone = it.result
            tvCNInputTone.text = questionModel.aiHelperCNTransTone
            questionModel.isStreamOutput = false
            questionModel.aiHelperCNTransToneFinished = true
            btnHelperTrans.visibility = View.VISIBLE
            btnHelperRead.visibility = View.VISIBLE
            btnHelperSentenceVoiceEval.visibility = View.VISIBLE
            refreshHelperView()
        } else {
            questionModel.aiHelperCNTransTone =
                    questionModel.aiHelperCNTransTone + it.result
            tvCNInputTone.text =
                questionModel.aiHelperCNTransTone + DecoderFacade.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Each lookup uses !!, so a layout missing any of these ids throws; it must run after
     * inflation.
     */
    fun initViews() {
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        btnHelperRead = findViewById<TextView>(R.id.btn_helper_read)!!
        btnHelperTrans = findViewById<TextView>(R.id.btn_helper_trans)!!
        tvUseChinese = findViewById<TextView>(R.id.tv_use_chinese)!!
        tvHelperMsg = findViewById<SelectableActionMenuTextView>(R.id.tv_helper_msg)!!
        tvCNInput = findViewById<TextView>(R.id.tv_cn_input)!!
        tvMsgTrans = findViewById<SelectableActionMenuTextView>(R.id.tv_msg_trans)!!
        btnHelperSentenceVoiceEval = findViewById<TextView>(R.id.btn_helper_sentence_voice_eval)!!
        tvCNInputTone = findViewById<SelectableActionMenuTextView>(R.id.tv_cn_input_tone)!!
    }

    /**
     * Implemented by the host: onFetchTrans receives the text to translate and whether it is the
     * Chinese tone text, and onReadContent receives the text chosen by readContent.
     */
    interface ActionCallback{
        fun onUseChineseInput()
        fun onVoiceEval()
        fun onGetEssayError()
        fun onFetchTrans(reviewTrans:String,isCN:Boolean)
        fun onReadContent(readContent:String)
    }
}
