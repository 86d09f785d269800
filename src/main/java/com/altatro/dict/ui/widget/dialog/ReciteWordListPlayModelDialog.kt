/*
 * Bottom sheet that starts a recite word list either as card play or as video play. Order, time
 * range and level range start from stored preferences and can be replaced through
 * updateWordListConfig before a button is tapped. A non-empty selectedWords limits playback to
 * those ids and fires the confirm callback. Both play buttons go through openWordPlay, which
 * launches the configured activity class and then dismisses the dialog.
 */
package com.altatro.dict.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.codec.DecoderFacade
import app.prefs.BaseApplication
import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity
import com.altatro.dict.remotion.ReciteWordListVideoActivity
import com.altatro.utils.EuUtil

class ReciteWordListPlayModelDialog : DictBaseBottomDialog {

    /**
     * onConfirm runs only when a launch passes a non-empty selectedWords.
     */
    interface PlayModeSelectedCallback {
        fun onConfirm()
    }

    val mActivity: BaseActivity
    var mOnModeSelectedCallback: PlayModeSelectedCallback? = null

    /**
     * Both launch targets are typed as subclasses, so callers can substitute their own activity
     * classes.
     */
    val wordCardPlayClazz: Class<out WordCardPlayActivity>
    val videoPlayClazz: Class<out ReciteWordListVideoActivity>

    var selectedWords: ArrayList<Int> = ArrayList()

    /**
     * The three values are read once, when the dialog is constructed. The given defaults (6, 4, 3)
     * apply when no stored value exists.
     */
    var cardOrder = BaseApplication.preferences.getInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), 6)
    var cardTimeRange = BaseApplication.preferences.getInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), 4)
    var cardLevelRange = BaseApplication.preferences.getInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), 3)

    @JvmOverloads
    constructor (mActivity: BaseActivity, wordCardPlayClazz: Class<out WordCardPlayActivity>,
                 videoPlayClazz: Class<out ReciteWordListVideoActivity> = ReciteWordListVideoActivity::class.java) : super(mActivity) {
        this.mActivity = mActivity
        this.wordCardPlayClazz = wordCardPlayClazz
        this.videoPlayClazz = videoPlayClazz
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The inflater is cloned into a wrapper themed with EuUtil.getThemeResId() so the layout
        // inflates with that theme.
        val contextThemeWrapper = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        setContentView(LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper).inflate(R.layout.dialog_recite_word_list_play_mode, null, false))

        updateDialogWidth()
        expand()

        findViewById<View>(R.id.close_button)?.setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.card_play_button)?.setOnClickListener {
            openWordPlay(false)
        }

        findViewById<View>(R.id.video_play_button)?.setOnClickListener {
            openWordPlay(true)
        }

    }

    fun openWordPlay(video:Boolean){
        if (video){
            ReciteWordListVideoActivity.startFilteredInClass(mActivity, cardOrder, cardTimeRange,
                    cardLevelRange, if (selectedWords.isEmpty()) null else {
                mOnModeSelectedCallback?.onConfirm()
                selectedWords
            }, videoPlayClazz)
        }else{
            // The card path puts a fixed 5 and true plus the level and time ranges into the
            // intent. cardOrder is not sent on this path.
            val intent = Intent(mActivity, wordCardPlayClazz)
            intent.putExtra(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), 5)
            intent.putExtra(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), true)
            intent.putExtra(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), cardLevelRange)
            intent.putExtra(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), cardTimeRange)
            // The list is added before the callback fires, and both happen before startActivity.
            if (selectedWords.isNotEmpty()) {
                intent.putIntegerArrayListExtra(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), selectedWords)
                mOnModeSelectedCallback?.onConfirm()
            }
            mActivity.startActivity(intent)
        }
        // Runs after either branch has launched its activity.
        dismiss()
    }

    override fun onScreenOrientationChanged() {
        expand()
        getWindow()?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Fixes the width to the EuUtil dialog width while the height fills the window. onCreate calls
     * this before expand.
     */
    fun updateDialogWidth() {
        getWindow()?.let {
            val width = EuUtil.getDialogWidth(mActivity)
            it.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Only replaces the fields and does not write them back to preferences. The new values apply
     * on the next openWordPlay call.
     */
    fun updateWordListConfig(cardOrder: Int, cardTimeRange: Int, cardLevelRange: Int) {
        this.cardOrder = cardOrder
        this.cardTimeRange = cardTimeRange
        this.cardLevelRange = cardLevelRange
    }

}
