/*
 * Bottom dialog showing one AI chat message with its polished text, translation and AI suggestion,
 * plus a read-aloud button and a retry action. onCreate inflates the layout and wires the
 * listeners, and initUi copies the current msg into the views, so notifyDataChange works before or
 * after the dialog is shown. updateAnalysis refreshes the suggestion on the UI thread, and
 * notifyAnalysisFailed swaps the suggestion for the retry link. tryRead and stopRead drive
 * DictReader, while isPorn tracks whether reading is in progress so the icon can be tinted.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.codec.AppConstants
import app.codec.DecoderFacade
import com.altatro.R
import com.altatro.dict.activity.dict.AIChatActivity
import com.altatro.dict.model.AIChatMessage
import com.altatro.utils.EuUtil
import app.ui.HostCheck
import app.ui.DictReader

class AIChatAnalysisDialog(val mActivity: Activity) : DictBaseBottomDialog(mActivity) {


  private var close: ImageButton? = null
  var msg: AIChatMessage? = null
  private var tv_content: TextView? = null
  private var tv_contentAnalysis: TextView? = null
  private var pron: ImageView? = null
  /**
   * Index of the shown message; it stays -1 until notifyDataChange supplies one.
   */
  var position = -1
  private var tv_contentPolish: TextView? = null
  private var tv_transPolish: TextView? = null
  private var tv_retry: TextView? = null
  /**
   * True from tryRead until the speech callback or stopRead clears it; setPronIcon tints the icon
   * from it.
   */
  private var isPorn = false
  private var retryAnalysisListener: RetryAnalysisListener? = null
  /**
   * When set, updateAnalysis appends the output of DecoderFacade.decode to the suggestion before
   * formatting.
   */
  var isStream = false
  private var background: ConstraintLayout? = null

  interface RetryAnalysisListener {
    fun onRetry()
  }

  private fun init() {
    initView();
    initListener()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    init()
  }

  private fun initListener() {
    close?.setOnClickListener {  dismiss() }
    pron?.setOnClickListener {
      // Reading needs a message, because tryRead dereferences msg with !!.
      msg ?: return@setOnClickListener
      tryRead()
    }
    tv_retry?.setOnClickListener {
      retryAnalysisListener?.onRetry()
    }
  }

  private fun initUi() {
    // Before onCreate the views are still null, so only the null checks run; onCreate calls this
    // again with the stored msg.
    if (msg != null) {
      tv_content?.text = msg?.content
      tv_contentPolish?.text = msg?.ai_polish
      tv_transPolish?.text = msg?.ai_polish_translation
      tv_retry?.visibility = View.GONE
      tv_contentAnalysis?.visibility = View.VISIBLE
      val scene = msg?.ai_suggestion
      // A null or empty suggestion shows the placeholder text, which is also the result after
      // notifyAnalysisFailed has cleared it.
      if (scene == null || scene.isEmpty()) {
        tv_contentAnalysis?.text = mActivity.getString(R.string.ai_chat_no_analysis)
      } else {
        tv_contentAnalysis?.let { HostCheck.formatMarkup(scene).apply { tv_contentAnalysis!!.text = this } }
      }
      setPronIcon()
    }
  }

  @SuppressLint("MissingInflatedId")
  private fun initView() {
    val themeWrapper = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
    val inflater = LayoutInflater.from(mActivity).cloneInContext(themeWrapper)
    val view = inflater.inflate(R.layout.dialog_ai_chat_analysis, null, false)

    setContentView(view)
    // The background takes two thirds of the screen height, so 1920 px gives 1280 px, while the
    // window spans the full screen width.
    val heightRatio = 0.6666667f
    val screenHeight = EuUtil.getScreenHeight(mActivity)
    val height = screenHeight * heightRatio
    background = view.findViewById(R.id.background)
    close = view.findViewById(R.id.close)
    tv_content = view.findViewById(R.id.tv_content)
    tv_contentPolish = view.findViewById(R.id.tv_content_polish)
    tv_transPolish = view.findViewById(R.id.tv_trans_polish)
    tv_contentAnalysis = view.findViewById(R.id.tv_content_analysis)
    pron = view.findViewById(R.id.pron)
    tv_retry = view.findViewById(R.id.tv_retry)
    background?.layoutParams?.height = height.toInt()
    window?.setLayout(EuUtil.getScreenWidth(mActivity), WindowManager.LayoutParams.MATCH_PARENT)
    initUi()
  }

  private fun setPronIcon() {
    val pron1 = mActivity.getDrawable(R.drawable.ic_pron)
    // SRC_ATOP keeps the icon's shape and replaces its colour with the reading colour.
    if (isPorn) {
      pron1?.setColorFilter(
        mActivity.resources.getColor(R.color.pron_reading),
        PorterDuff.Mode.SRC_ATOP
      )
    } else {
      pron1?.colorFilter = null
    }
    pron?.setImageDrawable(pron1)
  }

  fun notifyAnalysisFailed() {
    tv_retry?.visibility = View.VISIBLE
    tv_contentAnalysis?.visibility = View.GONE
    // Clearing the suggestion makes any later initUi show the placeholder instead of the earlier
    // analysis.
    msg?.ai_suggestion = null
  }

  fun notifyDataChange(msg: AIChatMessage, position: Int) {
    this.msg = msg
    this.position = position
    initUi()
  }

  fun setRetryListener(retryAnalysisListener: RetryAnalysisListener) {
    this.retryAnalysisListener = retryAnalysisListener
  }

  fun stopRead() {
    // The shared reader is stopped only while isPorn is set, that is, while this dialog's read is
    // in progress.
    if (isPorn) {
      val tts = DictReader.getInstance2()
      tts.stopReading()
      isPorn = false
    }
  }

  fun tryRead() {
    // Any ongoing speech is stopped first so the new request does not overlap it.
    DictReader.getInstance2().stopReading()
    val s = AIChatActivity.INSTANCE.Ԩ(msg!!.content?:"")
    // The icon is tinted before speech starts, and the completion lambda resets both the flag and
    // the icon.
    isPorn = true
    setPronIcon()
    val tts = DictReader.getInstance2()
    tts.speakWithEngine(
      msg?.ai_polish, s, false, context,
      { _, _ ->
        isPorn = false
        setPronIcon()
      }, AppConstants.speechSpeedKeyChat1
    )
  }

  fun updateAnalysis() {
    // Posting to the UI thread lets streaming callbacks call this method from any thread.
    mActivity.runOnUiThread {
      this@AIChatAnalysisDialog.tv_retry?.visibility = View.GONE
      this@AIChatAnalysisDialog.tv_contentAnalysis?.visibility = View.VISIBLE

      this@AIChatAnalysisDialog.tv_contentAnalysis?.let {
        HostCheck.formatMarkup(msg!!.ai_suggestion + if (isStream) DecoderFacade.decode(
          byteArrayOf(), byteArrayOf()
        )else("")).apply {
          this@AIChatAnalysisDialog.tv_contentAnalysis!!.text = this
        } }
    }
  }

  /**
   * Rebuilds the dialog for the new orientation: init inflates a fresh layout, rebinds the
   * listeners and reapplies msg.
   */
  override fun onScreenOrientationChanged() {
    expand()
    window?.setLayout(
      WindowManager.LayoutParams.MATCH_PARENT,
      WindowManager.LayoutParams.MATCH_PARENT
    )
    init()
  }
}
