/*
 * Shows a word's phonetic lines, the play icons beside them and a recording button in a flex
 * layout, and sends taps either to playback or to a pronunciation sheet. setSpeechView first calls
 * clearShowData to hide everything and reset soundType. It then chooses soundType, the row texts
 * and what is visible from the lines DictLookup returns. The click listener set up at construction
 * reads soundType and currentWord when tapped, so taps on the first row do nothing until
 * setSpeechView has run. A recording tap asks for permissions and, once they are granted, builds a
 * bottom sheet on first use. setAppearance and setPhoneticSize change the text size and scale the
 * icons to match.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Dimension
import app.codec.DecoderFacade
import app.codec.DictLookup
import app.media.PermissionRequester
import app.ui.HostCheck
import app.ui.PronunciationView
import actions.ActionCodes
import com.altatro.dict.DBIndex
import com.altatro.dict.R
import com.google.android.flexbox.FlexboxLayout
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity

/**
 * 音标组视图组合组件
 * 封装了音标播放按钮和录音按钮的显示逻辑
 */
class PhoneticGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    // UI组件
    private var bottomS1: ImageView? = null
    private var bottomS2: ImageView? = null
    private var bottomP1: TextView? = null
    private var bottomP2: TextView? = null
    /**
     * recordingIcon and recordingText are only sized and tinted; wordRecordingView is the one that
     * takes clicks and has its visibility switched.
     */
    private var recordingIcon: ImageView? = null
    private var recordingText: TextView? = null
    private var wordRecordingView: View? = null

    // 状态
    private var soundType: ReaderExplainPopupView.SoundType = ReaderExplainPopupView.SoundType.UNDEFINED
    /**
     * Set by setSpeechView and read later by the click handlers and the evaluation sheet; it stays
     * empty until the first call.
     */
    private var currentWord: String = ""
    
    /**
     * The helper and the dialog below are null until the first granted recording tap, then built
     * together and reused.
     */
    private var evaluationHelper: PronunciationView? = null
    private var wordEvaluationView: BaseBottomSheetDialog? = null

    init {
        // attachToRoot true adds the layout's children straight into this FlexboxLayout, which
        // initViews needs so its findViewById calls can find them.
        LayoutInflater.from(context).inflate(R.layout.view_phonetic_group, this, true)
        initViews()
    }

    /**
     * 初始化视图组件
     */
    private fun initViews() {
        bottomP1 = findViewById(R.id.bottom_p1)
        bottomP2 = findViewById(R.id.bottom_p2)
        bottomS1 = findViewById(R.id.bottom_s1)
        bottomS2 = findViewById(R.id.bottom_s2)
        recordingIcon = findViewById(R.id.recording_icon)
        recordingText = findViewById(R.id.recording_text)
        wordRecordingView = findViewById(R.id.word_recording_view)

        // 设置点击事件
        val clickListener = OnClickListener { v ->
            when (v.id) {
                // The first row plays by soundType: US, UK and UK_US put the decoded value before
                // currentWord, OTHER and CONFIG pass the bare word, and UNDEFINED matches no
                // branch. The icon and the text's current color are passed along with the word.
                R.id.bottom_s1, R.id.bottom_p1 -> {
                    if (soundType == ReaderExplainPopupView.SoundType.US) {
                        val word: String = DecoderFacade.decode(byteArrayOf(), byteArrayOf()) + currentWord
                        ReaderExplainPopupView.tryReadFilterIconColor(word, bottomS1, bottomP1!!.currentTextColor)
                    } else if (soundType == ReaderExplainPopupView.SoundType.OTHER) {
                        ReaderExplainPopupView.tryReadFilterIconColor(currentWord, bottomS1, bottomP1!!.currentTextColor)
                    } else if (soundType == ReaderExplainPopupView.SoundType.UK || soundType == ReaderExplainPopupView.SoundType.UK_US) {
                        val word: String = DecoderFacade.decode(byteArrayOf(), byteArrayOf()) + currentWord
                        ReaderExplainPopupView.tryReadFilterIconColor(word, bottomS1, bottomP1!!.currentTextColor)
                    } else if (soundType == ReaderExplainPopupView.SoundType.CONFIG) {
                        ReaderExplainPopupView.tryReadFilterIconColor(currentWord, bottomS1, bottomP1!!.currentTextColor)
                    }
                }
                // The second row always plays the prefixed word, whatever soundType is.
                R.id.bottom_s2, R.id.bottom_p2 -> {
                    val word: String = DecoderFacade.decode(byteArrayOf(), byteArrayOf()) + currentWord
                    ReaderExplainPopupView.tryReadFilterIconColor(word, bottomS2, bottomP2!!.currentTextColor)
                }
                R.id.word_recording_view -> {
                    // 录音评分
                    val activity = HostCheck.findActivity(v)
                    // The sheet opens only from the granted callback; the request is tried again
                    // up to 2 times.
                    val permissions = ActionCodes.PermissionLists.permissions
                    PermissionRequester.create()
                        .setTitle(context.getString(R.string.permission_title))
                        .setMessage(context.getString(R.string.permission_message))
                        .setGrantedCallback { grantResult -> showWordVoiceEvalDialog() }
                        .setRetryCount(2)
                        .requestPermissions(activity, *permissions)
                }
            }
        }

        bottomS1?.setOnClickListener(clickListener)
        bottomS2?.setOnClickListener(clickListener)
        bottomP1?.setOnClickListener(clickListener)
        bottomP2?.setOnClickListener(clickListener)
        wordRecordingView?.setOnClickListener(clickListener)
    }

    /**
     * 设置第一组音标组件的可见性
     */
    private fun setPhoneticOneVisible(visibility: Int) {
        bottomP1?.visibility = visibility
        bottomS1?.visibility = visibility
    }

    /**
     * 设置第二组音标组件的可见性
     */
    private fun setPhoneticTwoVisible(visibility: Int) {
        bottomP2?.visibility = visibility
        bottomS2?.visibility = visibility
    }

    /**
     * 设置录音按钮可见性
     */
    private fun setRecordingViewVisible(visibility: Int) {
        wordRecordingView?.visibility = visibility
    }

    /**
     * 显示单词语音评测对话框
     */
    private fun showWordVoiceEvalDialog() {
        // Built only once; later calls reuse the same view, helper and dialog and just bind the
        // word again.
        if (wordEvaluationView == null) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.dialog_word_evaluation, null, false)
            evaluationHelper = PronunciationView(view).apply {
                buttonsEnabled = true
            }
            wordEvaluationView =
                BaseBottomSheetDialog(HostCheck.findActivity(this) as FragmentActivity, view)
            // Tapping the sheet's content stops recording and pauses playback without closing the
            // sheet.
            view.setOnClickListener {
                evaluationHelper?.stopAll()
                evaluationHelper?.pausePlayback()
            }
        }
        // Each time, a new DBIndex holding only currentWord is bound, so the sheet evaluates the
        // word most recently passed to setSpeechView.
        if (evaluationHelper != null) {
            val index = DBIndex()
            index.word = currentWord
            evaluationHelper?.bindWord(context, index)
            // On dismiss, recording stops and playback pauses, so no audio goes on after the sheet
            // closes.
            wordEvaluationView?.showBottomSheet(1f)?.setOnDismissListener { 
                evaluationHelper?.stopAll()
                evaluationHelper?.pausePlayback()
            }
        }
    }

    /**
     * 根据字号调整图标大小
     */
    private fun updateIconSize(icon: ImageView?, textSize: Int) {
        if (icon == null) return
        // Each side is textSize in pixels plus that side's padding, e.g. textSize 42 with 6px
        // padding all round gives 54x54. Existing layout params are reused when present, and
        // assigning them again makes the icon lay out anew.
        val size = textSize + icon.paddingLeft + icon.paddingRight
        val height = textSize + icon.paddingTop + icon.paddingBottom
        val params = icon.layoutParams ?: ViewGroup.LayoutParams(size, height)
        params.width = size
        params.height = height
        icon.layoutParams = params
    }

    /**
     * 清除显示数据
     */
    fun clearShowData() {
        // Row texts and currentWord are kept. With soundType set to UNDEFINED, first-row taps do
        // nothing until setSpeechView runs again.
        setPhoneticOneVisible(View.GONE)
        setPhoneticTwoVisible(View.GONE)
        setRecordingViewVisible(View.GONE)
        soundType = ReaderExplainPopupView.SoundType.UNDEFINED
    }

    /**
     * 外观相关内容
     */
    fun setAppearance(textSize: Float? = null, textColor: Int? = null) {
        // Either argument can be null to leave that part unchanged. The size is given in sp, but
        // the icons are sized from bottomP1.textSize, which TextView reports in pixels. If
        // bottomP1 is null, the text sizes change but no icon is resized.
        textSize?.let {
            bottomP1?.setTextSize(Dimension.SP, it)
            bottomP2?.setTextSize(Dimension.SP, it)
            recordingText?.setTextSize(Dimension.SP, it)
            bottomP1?.textSize?.toInt()?.let { it1 ->
                updateIconSize(bottomS1, it1)
                updateIconSize(bottomS2, it1)
                updateIconSize(recordingIcon, it1)
            }
        }
        // One color tints all three icons and all three texts.
        textColor?.let {
            bottomS1?.let { icon -> ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(it)) }
            bottomS2?.let { icon -> ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(it)) }
            recordingIcon?.let { icon -> ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(it)) }
            bottomP1?.setTextColor(it)
            bottomP2?.setTextColor(it)
            recordingText?.setTextColor(it)
        }
    }

    /**
     * 音标相关内容
     */
    fun setPhoneticSize(textSizeSP: Float, iconSizeDP: Float? = null) {
        // Unlike setAppearance, this leaves the recording text and icon alone.
        bottomP1?.setTextSize(Dimension.SP, textSizeSP)
        bottomP2?.setTextSize(Dimension.SP, textSizeSP)
        // An explicit size is changed from dp to pixels, e.g. 20dp at density 2.0 gives 40.
        // Without one, bottomP1's pixel text size is used; if bottomP1 is null, only the text
        // sizes change.
        val iconSizeInPixel = if (iconSizeDP != null) {
            iconSizeDP * resources.displayMetrics.density
        } else {
            bottomP1?.textSize ?: return //无任何可行依据，略过
        }
        iconSizeInPixel.toInt().also {
            updateIconSize(bottomS1, it)
            updateIconSize(bottomS2, it)
        }
    }

    /**
     * 设置单词语音信息
     */
    fun setSpeechView(index: DBIndex) {
        // With false, the recording button is shown only where a branch below turns it on.
        setSpeechView(index, false)
    }

    fun setSpeechView(index: DBIndex, showRecording: Boolean) {
        // 清除之前的序列数据
        clearShowData()

        val word = index.word
        currentWord = word
        val ukLabel = context.getString(R.string.phonetic_uk_label)
        val usLabel = context.getString(R.string.phonetic_us_label)
        val placeholderText = context.getString(R.string.phonetic_placeholder)
        // Two rows are used only when the decoded value equals the sound_both_label string;
        // otherwise the single-line path below runs.
        if (DecoderFacade.decode(byteArrayOf(), byteArrayOf()) == context.getString(R.string.sound_both_label)) { //英美
            val ukPhonetic = DictLookup.getPhoneticLine(index, true)
            val usPhonetic = DictLookup.getPhoneticLine(index, false)
            var lineOne: String? = ukLabel
            var lineTwo: String? = usLabel

            // When both lines are empty, both rows show just their labels, ukLabel and usLabel, as
            // UK_US.
            if (TextUtils.isEmpty(ukPhonetic) && TextUtils.isEmpty(usPhonetic)) {
                soundType = ReaderExplainPopupView.SoundType.UK_US
                setPhoneticOneVisible(View.VISIBLE)
                setPhoneticTwoVisible(View.VISIBLE)
            } else if (!TextUtils.isEmpty(ukPhonetic) && !TextUtils.isEmpty(usPhonetic)) {
                soundType = ReaderExplainPopupView.SoundType.UK_US
                //英音标
                if (ukPhonetic == placeholderText) {
                    lineOne = if (HostCheck.isSingleLineType(index.word)) {
                        soundType = ReaderExplainPopupView.SoundType.OTHER
                        placeholderText
                    } else {
                        ukPhonetic
                    }
                } else {
                    // A real UK line also shows the recording button.
                    lineOne = ukLabel + " " + DictLookup.getPhoneticLine(index, true)
                    if (wordRecordingView != null) {
                        wordRecordingView?.visibility = View.VISIBLE
                    }
                }
                setPhoneticOneVisible(View.VISIBLE)
                //美音标
                if (usPhonetic == placeholderText) {
                    lineTwo = usPhonetic
                    setPhoneticTwoVisible(View.GONE)
                } else {
                    lineTwo = usLabel + " " + DictLookup.getPhoneticLine(index, false)

                    setPhoneticTwoVisible(View.VISIBLE)
                }
                // For example, both lines are placeholders and the word is not single-line:
                // lineOne and lineTwo both equal placeholderText and soundType is still UK_US, so
                // it becomes CONFIG.
                if (soundType != ReaderExplainPopupView.SoundType.OTHER && lineOne == placeholderText && lineTwo == placeholderText) {
                    soundType = ReaderExplainPopupView.SoundType.CONFIG
                }
            } else {//有一个为空，说明只有一种音标
                // Exactly one line is empty. The first row shows whichever line is present, with
                // its label, and soundType becomes UK or US. The recording button is shown, and
                // the second row stays hidden from clearShowData.
                if (!TextUtils.isEmpty(ukPhonetic)) {
                    lineOne = ukLabel + " " + ukPhonetic
                    soundType = ReaderExplainPopupView.SoundType.UK
                } else {
                    lineOne = usLabel + " " + usPhonetic
                    soundType = ReaderExplainPopupView.SoundType.US
                }
                setPhoneticOneVisible(View.VISIBLE)
                setRecordingViewVisible(View.VISIBLE)
                lineTwo = usPhonetic
            }
            bottomP1?.text = lineOne
            bottomP2?.text = lineTwo
        } else {//单音标
            // The single-line path always uses OTHER and shows the line fetched with false in the
            // first row; an empty line shows the phonetic_empty resource instead.
            soundType = ReaderExplainPopupView.SoundType.OTHER

            val phonetic = DictLookup.getPhoneticLine(index, false)
            if (TextUtils.isEmpty(phonetic)) {
                bottomP1?.setText(R.string.phonetic_empty)
            } else {
                bottomP1?.text = phonetic
            }
            // The recording button is shown unless the line equals the placeholder text.
            if (phonetic != placeholderText && wordRecordingView != null) {
                wordRecordingView?.visibility = View.VISIBLE
            }
            setPhoneticOneVisible(View.VISIBLE)
        }
        // true forces the button on after any branch; false does not hide a button a branch
        // already showed.
        if (showRecording) {
            setRecordingViewVisible(View.VISIBLE)
        }
    }
}
