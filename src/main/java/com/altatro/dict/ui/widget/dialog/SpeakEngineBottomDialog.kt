/*
 * Shows a bottom sheet that lists speech entries, binds three boolean preferences to switches, and
 * plays a spoken sample when a row is tapped. On creation it inflates the themed layout, sizes the
 * sheet from screen height plus the navigation-bar inset, and fills the list asynchronously from
 * TtsManager and the installed text-to-speech engines. A row tap goes through previewSpeechEngine,
 * which picks the sample text and routes it by dicType to audio playback, dictionary reading or
 * text-to-speech. show records the activity's navigation-bar appearance and dismiss restores it,
 * stops reading and shuts down the shared testTts engine.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.codec.Config2
import app.codec.DictLookup
import app.prefs.BaseApplication
import app.speech.TtsManager
import app.ui.DictReader
import com.altatro.dict.DicInfo
import com.altatro.dict.R
import com.altatro.dict.activity.pref.SpeechSettingActivity
import com.altatro.utils.EuUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.R as MaterialR

/**
 * onRepeatModeChanged runs only when the repeat switch changes. textProvider may be null, in which
 * case previews fall back to the voice example or the default text.
 */
class SpeakEngineBottomDialog(
    private val mActivity: Activity,
    private val onRepeatModeChanged: Runnable?,
    private val textProvider: SpeakTextProvider?) : DictBaseBottomDialog(mActivity) {
    /**
     * A null or empty return means the dialog falls back to its own sample text for that entry.
     */
    interface SpeakTextProvider {
        fun getSpeakTextForEngine(info: DicInfo): String?
    }

    /**
     * Backing list for SpeechEngineAdapter; it is cleared and refilled on the UI thread in
     * loadSpeechEngines.
     */
    private val speechEngines: ArrayList<DicInfo> = ArrayList()
    private var rvSpeechEngines: RecyclerView? = null
    private var scrollContent: View? = null
    private var titleView: View? = null
    private var defaultTestText = ""
    /**
     * One engine is shared by the engine enumeration and by text-to-speech previews; dismiss shuts
     * it down and sets it to null.
     */
    private var testTts: TextToSpeech? = null
    /**
     * The entry testTts was last used or created for; it stays null until the first text-to-speech
     * preview.
     */
    private var lastTestInfo: DicInfo? = null
    private var activityLightNavigationBar = false
    private var contentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This text is the last fallback in getTestTextForSpeech.
        defaultTestText = mActivity.getString(R.string.testSpeechText)
        initDialogView()
    }

    private fun initDialogView() {
        // Inflating through the dialog theme wrapper makes theme attributes in the layout resolve
        // against the dialog theme.
        val themeWrapper = ContextThemeWrapper(mActivity, EuUtil.getDialogTheme())
        val inflater = LayoutInflater.from(mActivity).cloneInContext(themeWrapper)
        contentView = inflater.inflate(R.layout.dialogSpeakEngine, null, false)
        setContentView(contentView!!)
        window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Pads the content by the navigation-bar bottom inset and re-applies the heights, so the
        // sheet grows by that inset. The insets are returned unconsumed.
        contentView?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view) { currentView, insets ->
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                currentView.updatePadding(bottom = bottomInset)
                applyDialogHeight(bottomInset)
                insets
            }
        }
        // initView must run before applyDialogHeight because updateScrollContentHeight needs
        // titleView and scrollContent, which initView assigns.
        initView(contentView!!)
        applyDialogHeight()
        // The first sizing uses an inset of 0; requesting insets makes the listener resize once
        // the real inset is known.
        contentView?.let { ViewCompat.requestApplyInsets(it) }
    }

    /**
     * For example, a 2000 px screen gives maxHeight 1500, and a 48 px inset gives desiredHeight
     * 1548. Both the content view and the Material sheet container get that height.
     */
    private fun applyDialogHeight(bottomInset: Int = 0) {
        val maxHeight = (EuUtil.getScreenHeight(mActivity) * 0.75f).toInt()
        val desiredHeight = maxHeight + bottomInset
        contentView?.let { view ->
            view.layoutParams = view.layoutParams?.apply {
                width = FrameLayout.LayoutParams.MATCH_PARENT
                height = desiredHeight
            }
        }
        // The container is resized as well as the content, so the sheet does not stay at its
        // previous height.
        val bottomSheet = findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
        bottomSheet?.layoutParams = bottomSheet?.layoutParams?.apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = desiredHeight
        }
        // Peek height excludes the inset, and the sheet is forced open fully.
        behavior.peekHeight = maxHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        updateScrollContentHeight(desiredHeight)
    }

    /**
     * Heights come from the screen height at sizing time, so the dialog closes on rotation instead
     * of resizing.
     */
    override fun onScreenOrientationChanged() {
        dismiss()
    }

    override fun show() {
        // Captured before super.show() so dismiss can restore the activity's flag afterwards.
        activityLightNavigationBar = (mActivity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0
        super.show()

        // The flag is true only on non-tablets with a non-light theme. It is posted so it applies
        // after the dialog window's decor view is set up.
        val useLightIcons = !EuUtil.isTablet() && !EuUtil.isLightTheme()
        window?.decorView?.post {
            val dialogWindow = window ?: return@post
            WindowInsetsControllerCompat(dialogWindow, dialogWindow.decorView)
                .isAppearanceLightNavigationBars = useLightIcons
        }
    }

    /**
     * The !! lookups require the layout to contain these ids; a missing one throws.
     */
    private fun initView(view: View) {
        val swTest = view.findViewById<SwitchCompat>(R.id.switchTest)!!
        val swVisited = view.findViewById<SwitchCompat>(R.id.switchVisited)!!
        val swRepeat = view.findViewById<SwitchCompat>(R.id.switchRepeat)!!
        val btnTittle = view.findViewById<View>(R.id.ttsSettingsItem)!!
        rvSpeechEngines = view.findViewById(R.id.speechEngineList)
        scrollContent = view.findViewById(R.id.scrollContent)
        titleView = view.findViewById(R.id.dialogTitle)
        // The settings row reuses a title/summary item layout: the title is set and the summary
        // hidden.
        btnTittle.findViewById<TextView>(android.R.id.title)?.setText(R.string.ttsSettings)
        btnTittle.findViewById<View>(android.R.id.summary)?.visibility = View.GONE
        bindSwitch(swTest, Config2.prefKeyTest)
        bindSwitch(swVisited, Config2.prefKeyVisited)
        bindSwitch(swRepeat, Config2.prefKeyRepeat)
        // The adapter is attached before loading, so notifyDataSetChanged in the callback has a
        // target.
        rvSpeechEngines?.layoutManager = LinearLayoutManager(mActivity)
        rvSpeechEngines?.adapter = SpeechEngineAdapter()
        loadSpeechEngines()
        btnTittle.setOnClickListener {
            mActivity.startActivity(Intent(mActivity, SpeechSettingActivity::class.java))
        }
    }

    /**
     * The title is measured with the screen width as an AT_MOST bound and an unbounded height. For
     * example, desiredHeight 1548, a title of 120 and spacer padding of 16 + 16 leave 1396 for the
     * scroll area; a negative result clamps to 0.
     */
    private fun updateScrollContentHeight(desiredHeight: Int) {
        val titleHeight = if (titleView != null) {
            titleView?.measure(
                View.MeasureSpec.makeMeasureSpec(mActivity.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            titleView?.measuredHeight ?: 0
        } else {
            0
        }
        val bottomSpacer = findViewById<View>(R.id.bottomSpacer)
        val bottomPadding = if (bottomSpacer != null) bottomSpacer.paddingTop + bottomSpacer.paddingBottom else 0
        val scrollHeight = (desiredHeight - titleHeight - bottomPadding).coerceAtLeast(0)
        scrollContent?.layoutParams = scrollContent?.layoutParams?.apply {
            this.height = scrollHeight
        }
    }

    /**
     * The stored value (default false) is applied before the listener is attached, so setting
     * isChecked does not write it back.
     */
    private fun bindSwitch(switch: SwitchCompat, key: String) {
        switch.isChecked = BaseApplication.preferences.getBoolean(key, false)
        switch.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            BaseApplication.preferences.edit().putBoolean(key, isChecked).apply()
            if (key == Config2.prefKeyRepeat) {
                onRepeatModeChanged?.run()
            }
        }
    }

    private fun loadSpeechEngines() {
        // The success flag and message are ignored, and the list is rebuilt either way; the work
        // is moved to the UI thread.
        TtsManager.fetchVoiceConfig { _: Boolean, _: String? ->
            mActivity.runOnUiThread {
                TtsManager.reset()
                val data = ArrayList<String>()
                // An existing engine is reused. If creation throws, testTts stays null and the
                // lookup gets an empty list.
                if (testTts == null) {
                    try {
                        testTts = DictReader.getInstance2().createTextToSpeech({ }, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // data is a flat list of name, label pairs, one pair per installed engine.
                testTts?.engines?.forEach { engines ->
                    data.add(engines.name)
                    data.add(engines.label)
                }
                // A null result leaves the list empty, and the voice map is applied only when
                // entries exist.
                val dicInfos = DictLookup.getSpeechDicList(data)
                speechEngines.clear()
                dicInfos?.let {
                    speechEngines.addAll(it)
                    TtsManager.applyVoiceMap(speechEngines)
                }
                rvSpeechEngines?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Restores the activity's navigation-bar appearance, stops any reading and shuts down the test
     * engine. Setting it to null makes the next load or preview create a fresh one.
     */
    override fun dismiss() {
        super.dismiss()
        WindowInsetsControllerCompat(mActivity.window, mActivity.window.decorView).isAppearanceLightNavigationBars = activityLightNavigationBar
        DictReader.getInstance2().stopReading()
        try {
            testTts?.stop()
            testTts?.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        testTts = null
    }

    /**
     * dicType 12 and 13 play audio, 14 reads through DictReader, and 15 uses text-to-speech; any
     * other type plays nothing.
     */
    private fun previewSpeechEngine(info: DicInfo?) {
        info ?: return
        // Stops any earlier sample so previews do not overlap.
        DictReader.getInstance2().stopReading()
        var testText = textProvider?.getSpeakTextForEngine(info)
        if (TextUtils.isEmpty(testText)) {
            testText = getTestTextForSpeech(info)
        }
        // If both the provider and the fallback give empty text, nothing is played.
        if (TextUtils.isEmpty(testText)) {
            return
        }
        when (info.dicType) {
            12,
            13 -> {
                DictLookup.playMp3(testText, info.dictID, null)
            }
            14 -> {
                DictReader.getInstance2().readDictionaryWord(testText, info, false, mActivity)
            }
            15 -> {
                speakByTts(info, testText!!)
            }
        }
    }

    /**
     * Text is chosen in this order: the provider's text, then the default voice's example (only
     * when the entry has a voice engine id and a DicPath), then defaultTestText.
     */
    private fun getTestTextForSpeech(info: DicInfo?): String {
        info ?: return defaultTestText
        val dictionaryText = textProvider?.getSpeakTextForEngine(info)
        if (!TextUtils.isEmpty(dictionaryText)) {
            return dictionaryText ?: defaultTestText
        }
        if (!TextUtils.isEmpty(info.ttsVoiceEngineId) && !TextUtils.isEmpty(info.DicPath)) {
            val voice = TtsManager.findVoice(info.DicPath)
            if (voice?.default_voice != null && !TextUtils.isEmpty(voice.default_voice!!.example)) {
                return voice.default_voice!!.example
            }
        }
        return defaultTestText
    }

    /**
     * The current engine is reused when it was last used for this same entry, or on the first
     * preview when its default engine equals DicPath. Otherwise, or if speak returns false, the
     * old engine is shut down and a new one is created for the entry. It speaks from its init
     * callback only if initialization succeeded and lastTestInfo still matches, so a tap on
     * another entry during initialization suppresses the stale sample.
     */
    private fun speakByTts(lastTestInfo: DicInfo, s: String) {
        try {
            // Reuse the current engine if it already belongs to this entry, otherwise create a new one
            var isOk = false
            if (this.lastTestInfo == lastTestInfo && testTts != null) {
                isOk = true
            } else if (this.lastTestInfo == null && testTts != null && testTts!!.defaultEngine == lastTestInfo.DicPath) {
                isOk = true
            }
            if (isOk) {
                isOk = DictReader.getInstance2().speak(testTts, lastTestInfo, s) { _: Boolean, _: String? -> }
            }
            // This is set before a new engine is created, so the init callback's comparison sees
            // the current entry.
            this.lastTestInfo = lastTestInfo
            if (!isOk) {
                testTts?.shutdown()
                testTts = DictReader.getInstance2().createTextToSpeech({ status: Int ->
                    if (status == TextToSpeech.SUCCESS && this.lastTestInfo == lastTestInfo) {
                        DictReader.getInstance2().speak(testTts, lastTestInfo, s) { _: Boolean, _: String? -> }
                    }
                }, lastTestInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The !! lookups require the item layout to contain all three ids.
     */
    private class SpeechEngineHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val speakIcon: ImageView = itemView.findViewById(R.id.speakIcon)!!
        val name: TextView = itemView.findViewById(R.id.engineName)!!
        val ttsVoiceName: TextView = itemView.findViewById(R.id.ttsVoiceName)!!
    }

    private inner class SpeechEngineAdapter : RecyclerView.Adapter<SpeechEngineHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeechEngineHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.itemSpeechEngine, parent, false)
            return SpeechEngineHolder(view)
        }

        /**
         * The voice name is shown only when the entry has a voice engine id, a default voice is
         * found for DicPath, and that voice's engine_id differs from the entry's. Every other case
         * hides it.
         */
        override fun onBindViewHolder(holder: SpeechEngineHolder, position: Int) {
            val info = speechEngines[position]
            holder.name.text = info.DicName
            if (!TextUtils.isEmpty(info.ttsVoiceEngineId)) {
                val voice = TtsManager.findVoice(info.DicPath)
                if (voice?.default_voice != null) {
                    val ttsVoiceIdSame = voice.default_voice?.engine_id == info.ttsVoiceEngineId
                    holder.ttsVoiceName.text = if (ttsVoiceIdSame) "" else info.ttsVoiceEngineName
                    holder.ttsVoiceName.visibility = if (ttsVoiceIdSame) View.GONE else View.VISIBLE
                } else {
                    holder.ttsVoiceName.visibility = View.GONE
                }
            } else {
                holder.ttsVoiceName.visibility = View.GONE
            }
            holder.speakIcon.setColorFilter(EuUtil.getThemeColor(holder.itemView.context, R.attr.speakIconColor))
            // Uses the first resource resolved from the theme's item background attribute.
            holder.itemView.setBackgroundResource(EuUtil.getThemeResources(holder.itemView.context, intArrayOf(R.attr.itemBackgroundAttr))[0])
            // The listener captures this row's entry, so the tap previews it directly.
            holder.itemView.setOnClickListener { previewSpeechEngine(info) }
        }

        override fun getItemCount(): Int {
            return speechEngines.size
        }
    }
}
