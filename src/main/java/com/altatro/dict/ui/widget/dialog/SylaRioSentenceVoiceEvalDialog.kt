/*
 * Shows a sentence in a bottom dialog, records the user reading it aloud through a voice
 * evaluator, and replaces the sentence with a styled version built from the per-word result.
 * Tapping the record button requests the audio-record permission; only when it is granted are the
 * hint and amplitude view shown and evaluation started. Audio goes to a per-question file in a
 * temp directory that onCreate creates if missing. Tapping the amplitude view hides it and the
 * hint and stops recording. A non-null result updates the text, notifies the optional callback
 * with a 0–100 score, then deletes the audio file in the background.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.altatro.dict.LocalStorage
import com.altatro.dict.R
import com.altatro.dict.model.VoiceEvaluationResult
import com.altatro.dict.ui.widget.SoundAmplitudeView
import com.altatro.utils.EuUtil
import app.codec.DecoderFacade
import app.media.AppExecutors
import app.media.PermissionRequester
import app.recorder.Recorder
import app.recorder.VoiceEvaluator
import app.ui.HostCheck
import actions.ActionCallback
import actions.ActionCodes
import java.io.File

class SylaRioSentenceVoiceEvalDialog(
    val mActivity: Activity,
    val sentence: String,
    val questionId: String,
    val textType: Int
) : DictBaseBottomDialog(mActivity) {

    /**
     * Evaluated on first access; onCreate creates this directory if it is absent, before any
     * recording can write into it.
     */
    val recordAudioDir: File by lazy {
        File(LocalStorage.getTempPath(),
            DecoderFacade.decode(byteArrayOf(), byteArrayOf())
        )
    }
    val mVoiceEvalRecorder: VoiceEvaluator by lazy { VoiceEvaluator(true) }

    var tvSentence: TextView? = null
    var soundAmplitude: SoundAmplitudeView? = null
    var evalResultCallback: EvalResultCallback? = null

    /**
     * Recomputed on every read from questionId, so one question always maps to the same file,
     * which onEvalResult deletes once a result arrives.
     */
    val saveAudioPath: String
        get() = recordAudioDir.absolutePath + File.separator + questionId + DecoderFacade.decode(byteArrayOf(), byteArrayOf())

    /**
     * On rotation the dialog is re-expanded and fills both dimensions, whereas updateDialogWidth
     * sets the width from EuUtil.getWidthPixels instead.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * The score arrives already scaled to an integer, and textType is passed back unchanged from
     * the constructor.
     */
    interface EvalResultCallback {
        fun onResult(sentencSpannablestr: SpannableStringBuilder, score: Int, textType: Int)
    }

    fun updateDialogWidth() {
        window?.setLayout(EuUtil.getWidthPixels(mActivity), WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wrappedContext = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        val inflater = LayoutInflater.from(mActivity).cloneInContext(wrappedContext)
        val root = inflater.inflate(R.layout.ߊ, null, false)
        setContentView(root)
        updateDialogWidth()
        expand()


        // mkdirs also creates missing parent folders; its return value is ignored.
        if (!recordAudioDir.exists()) {
            recordAudioDir.mkdirs()
        }
        tvSentence = findViewById(R.id.dc)
        val btnStartRec: View? = findViewById(R.id.ള)
        val guideHint: View? = findViewById(R.id.W)
        soundAmplitude = findViewById(R.id.T)

        tvSentence?.text = sentence

        // Each tap builds a fresh permission request with up to two retries, and evaluation starts
        // only from the granted callback.
        btnStartRec?.setOnClickListener {
            PermissionRequester.create()
                .setTitle(context.getString(R.string.Ȩ))
                .setMessage(context.getString(R.string.ด))
                .setGrantedCallback(object : ActionCallback<List<String>> {
                    override fun onAction(data: List<String>?) {
                        guideHint?.visibility = View.VISIBLE
                        soundAmplitude?.visibility = View.VISIBLE
                        startEval()
                    }
                }).setRetryCount(2)
                .requestPermissions(
                    HostCheck.findActivity(btnStartRec),
                    ActionCodes.PermissionLists.AUDIO_RECORD[0])
        }

        // The hint is hidden at once and the amplitude view on the next message-loop pass; stop is
        // called only while recording, so a tap after recording ends leaves the recorder alone.
        soundAmplitude?.setOnClickListener {
            guideHint?.setVisibility(View.GONE)
            guideHint?.post { soundAmplitude?.setVisibility(View.GONE) }
            if (mVoiceEvalRecorder.isRecording) {
                mVoiceEvalRecorder.stop()
            }
        }

    }

    /**
     * Records to saveAudioPath and evaluates against sentence; the start and stop callbacks are
     * left empty, so the UI changes only through amplitude updates and the result.
     */
    fun startEval() {
        mVoiceEvalRecorder.startEvaluation(saveAudioPath,
            sentence,
            object : Recorder.RecorderListener {
                override fun onRecordStarted() {}
                override fun onRecordStopped(audioFilePath: String?) {}
                override fun onAmplitudeChange(dbLevel: Int) {
                    soundAmplitude?.updateDb(dbLevel)
                }

                override fun onEvalResult(result: VoiceEvaluationResult?) {
                    // A null result, or one without an inner result, leaves the text, the callback
                    // and the audio file untouched.
                    if (result == null) {
                        return
                    }
                    if (result.result != null) {
                        val sentencSpannablestr = VoiceEvaluationResult.getSpannableString(sentence, (result.result).words)
                        tvSentence?.text = sentencSpannablestr
                        if (evalResultCallback != null) {
                            // The fractional score is multiplied by 100 and truncated, so 0.876
                            // becomes 87 and 0.5 becomes 50.
                            evalResultCallback!!.onResult(sentencSpannablestr,
                                (result.result.score * 100).toInt(),
                                textType)
                        }
                        // Deleted on a background executor so file I/O stays off the thread
                        // running this callback.
                        AppExecutors.instance.execute { File(saveAudioPath).delete() } //delete it after eval.
                    }
                }
            })
    }


}
